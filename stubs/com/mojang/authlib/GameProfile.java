// Stand-in for Mojang's authlib (host library): a player's profile.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
