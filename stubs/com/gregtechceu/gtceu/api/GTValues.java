// Stand-in for GregTech CEu (host mod): the voltage tiers, their names and colours.
package com.gregtechceu.gtceu.api;

public final class GTValues {
    /** Voltage of each tier, ULV to MAX, in EU/t. */
    public static final long[] V = {
            8, 32, 128, 512, 2048, 8192, 32768, 131072, 524288, 2097152, 8388608, 33554432,
            134217728, 536870912, Integer.MAX_VALUE };

    /** Short name of each tier. */
    public static final String[] VN = {
            "ULV", "LV", "MV", "HV", "EV", "IV", "LuV", "ZPM", "UV", "UHV", "UEV", "UIV", "UXV", "OpV", "MAX" };

    /** Colour (RGB) of each tier's name. */
    public static final int[] VC = {
            0x545454, 0xDCDCDC, 0xFF6400, 0xFFFF1E, 0x808080, 0xF0F0F5, 0xE99797, 0x7EC3C4,
            0x7EB07E, 0xBF74C0, 0x0B5CFE, 0x914E91, 0x488748, 0x8C0000, 0x2828F5 };

    private GTValues() {}
}
