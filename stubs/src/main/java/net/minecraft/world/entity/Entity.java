// Stand-in for Minecraft's entity: a position and a motion (no world simulation).
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Vec3 position;
    /**
     * Always ZERO: unlike Minecraft's Entity, nothing here sets the motion.
     */
    private Vec3 deltaMovement = Vec3.ZERO;

    protected Entity(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public double m_20185_() { return getX(); }
    public double m_20186_() { return getY(); }
    public double m_20189_() { return getZ(); }
    public Vec3 m_20184_() { return getDeltaMovement(); }
}
