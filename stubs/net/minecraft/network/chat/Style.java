// Stand-in for Minecraft 1.20.1 (host game): a component's colour and bold/italic flags.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, boolean bold, boolean italic) {
    public static final Style EMPTY = new Style(null, false, false);

    public Style withColor(int rgb) {
        return new Style(TextColor.m_131266_(rgb), bold, italic);
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.BOLD) return new Style(color, true, italic);
        if (format == ChatFormatting.ITALIC) return new Style(color, bold, true);
        if (format == ChatFormatting.RESET) return EMPTY;
        return new Style(TextColor.m_131266_(format.getColor()), bold, italic);
    }

    public TextColor getColor() {
        return color;
    }
}
