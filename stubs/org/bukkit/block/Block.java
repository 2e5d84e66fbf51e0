// Bukkit API stand-in.
package org.bukkit.block;

import java.util.*;
import org.bukkit.Material;

public class Block {
	static Map<List<Integer>, Material> world = new HashMap<>();
	List<Integer> at;

	public Block(int x, int y, int z) {
		at = Arrays.asList(x, y, z);
	}

	public Block getRelative(BlockFace face) {
		return new Block(at.get(0), at.get(1) + face.y, at.get(2));
	}

	public Material getType() {
		// Unset positions read AIR, unlike Bukkit's real world.
		return world.getOrDefault(at, Material.AIR);
	}

	public void setType(Material type) {
		world.put(at, type);
	}
}
