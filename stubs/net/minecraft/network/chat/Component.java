// Stand-in for Minecraft 1.20.1 (host game): chat and tooltip text; getString() resolves translation keys through the lang files.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {

    /** The plain text of this component and its siblings, translations resolved. */
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    MutableComponent m_6881_();

    static MutableComponent m_237113_(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent literal(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent m_237115_(String key) {
        return MutableComponent.translatable(key);
    }

    static MutableComponent translatable(String key) {
        return MutableComponent.translatable(key);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return MutableComponent.translatable(key, args);
    }
}
