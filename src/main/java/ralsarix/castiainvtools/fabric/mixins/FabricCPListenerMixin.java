/*
 * Runs at the end of the client's login handling. It passes the server's address to the mod's
 * client events and then, if the config marks the client as on Castia, sends a hello payload with
 * the local player's name and profile id.
 */
package ralsarix.castiainvtools.fabric.mixins;

import ralsarix.castiainvtools.CastiaInvToolsCommon;
import ralsarix.castiainvtools.fabric.network.FabricCITHelloPacket;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundLoginPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class FabricCPListenerMixin {

    @Inject(at = @At("TAIL"), method = "handleLogin")
    public void onLogin(ClientboundLoginPacket packet, CallbackInfo ci) {
        // The cast through Object is needed because the mixin class is not statically a
        // ClientPacketListener; at runtime this method is merged into that class, so the cast
        // holds.
        Connection connection = ((ClientPacketListener) (Object) this).getConnection();
        // The remote socket address is turned into a string and lowercased, so whatever compares
        // it downstream does not depend on letter case.
        String serverIP = connection.getRemoteAddress().toString().toLowerCase();
        CastiaInvToolsCommon.getInstance().getClientEvents().onJoinServer(serverIP);

        // The flag is read after onJoinServer has run, so it sees whatever that call changed for
        // this server.
        if (CastiaInvToolsCommon.configValues().isOnCastia) {
            ClientPlayNetworking.send(new FabricCITHelloPacket(Minecraft.getInstance().getUser().getName(), Minecraft.getInstance().getUser().getProfileId()));
        }
    }
}
