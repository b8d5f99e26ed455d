// Stand-in for the game (Minecraft 1.18): holds only what the mod calls.
package net.minecraft.world.entity.ai.control;

/** Keeps a jump request; no jump is carried out here. */
public class JumpControl {
    private boolean jump;

    public void m_24901_() {
        this.jump = true;
    }
}
