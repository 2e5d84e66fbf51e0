// Stand-in for the server's jline copy.
package org.bukkit.craftbukkit.libs.jline.internal;

public class Log {
	public static void info(Object... messages) {
		jline.internal.Log.info(messages);
	}
}
