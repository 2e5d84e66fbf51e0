// Bukkit API stand-in.
package org.bukkit.block;

public enum BlockFace {
	DOWN(-1);

	int y;

	BlockFace(int y) {
		this.y = y;
	}
}
