// Stand-in for Fabric API's PacketSender: a type the mod is handed.
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
