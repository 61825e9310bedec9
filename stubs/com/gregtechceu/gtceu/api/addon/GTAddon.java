// Stand-in for GregTech CEu (host mod): marks the class GregTech instantiates as an addon.
package com.gregtechceu.gtceu.api.addon;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GTAddon {
}
