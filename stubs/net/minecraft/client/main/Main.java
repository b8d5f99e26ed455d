// Stand-in for the game and Forge (Minecraft 1.18): the example, which plays the host's part.
package net.minecraft.client.main;

import com.evvabex.genniemod_modofgennies.GennieMod;
import com.evvabex.genniemod_modofgennies.client.render.model.GennieModel;
import com.evvabex.genniemod_modofgennies.common.entities.Gennie;
import com.evvabex.genniemod_modofgennies.core.init.BlockInit;
import com.evvabex.genniemod_modofgennies.core.init.EntityInit;
import com.evvabex.genniemod_modofgennies.core.init.ItemInit;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod, builds a small world, lets the Gennies live in it for a while, has a player feed
 * one, breeds two, draws one frame of a Gennie and prints what happened.
 */
public final class Main {
    private Main() { }

    /**
     * Unlike the game's client entry point, which parses launch options and opens the game window,
     * this main ignores its arguments, runs a fixed scene on the calling thread and prints the
     * results to standard output.
     */
    public static void main(String[] args) {
        ModLoader loader = ModLoader.load(GennieMod.class);
        System.out.println("Loaded " + loader.mod.getClass().getName());
        System.out.println("  blocks: " + ForgeRegistries.BLOCKS.getKeys());
        System.out.println("  items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("  entities: " + ForgeRegistries.ENTITIES.getKeys() + ", sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());
        System.out.println("  renderers for: " + loader.renderers.size() + " entity type(s), model layers: " + loader.layers.keySet());

        ServerLevel level = new ServerLevel();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                Block ground = x == -1 && z == 1 ? Blocks.f_49992_ : (x + z) % 3 == 0 ? Blocks.f_50652_ : Blocks.f_50440_;
                level.m_7731_(new BlockPos(x, 63, z), ground.m_49966_(), 2);
            }
        }
        level.m_7731_(new BlockPos(0, 64, 0), Blocks.f_50034_.m_49966_(), 2);
        level.m_7731_(new BlockPos(12, 63, 0), BlockInit.GENNIE_BACON_BLOCK.get().m_49966_(), 2);
        Gennie grazer = spawn(level, 0.5D, 0.5D);
        Gennie hungry = spawn(level, 12.5D, 0.5D);
        ItemEntity bacon = new ItemEntity(level, 13.5D, 64.0D, 1.0D, new ItemStack(ItemInit.GENNIE_BACON.get(), 3));
        level.m_7967_(bacon);
        Player player = new Player(level);
        player.m_6034_(1.5D, 64.0D, 0.5D);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.GENNIE_BACON.get(), 5));

        System.out.println("Blocks before: " + blocks(level));
        for (int tick = 0; tick < 400; tick++) {
            level.tick();
        }
        System.out.println("After 400 ticks:");
        System.out.println("  blocks: " + blocks(level));
        System.out.println("  bacon on the ground: " + bacon.m_32055_() + ", the hungry Gennie holds " + hungry.m_21205_());
        System.out.println("  dropped: " + items(level));

        System.out.println("The player feeds the grazing Gennie: " + grazer.m_6071_(player, InteractionHand.MAIN_HAND)
                + ", the player has " + player.m_21205_() + " left, dropped now: " + items(level));
        Gennie lastBaby = (Gennie) grazer.m_142606_(level, hungry);
        long babies = level.entities.stream().filter(e -> e instanceof Gennie g && g.m_6162_()).count();
        System.out.println("Breeding gave " + babies + " baby Gennie(s); dropped now: " + items(level));
        level.entities.stream().filter(Gennie.class::isInstance).map(Gennie.class::cast).filter(g -> !g.m_6162_() || g == lastBaby).forEach(Main::describe);

        LivingEntityRenderer<Gennie, GennieModel> renderer = (LivingEntityRenderer<Gennie, GennieModel>) loader.createRenderer(EntityInit.GENNIE.get());
        StringBuilder textures = new StringBuilder();
        renderer.m_7392_(grazer, 0.0F, 1.0F, new PoseStack(), texture -> {
            textures.append(texture);
            return new VertexConsumer() { };
        }, 15728880);
        GennieModel model = renderer.m_7200_();
        System.out.printf("Drew one frame with %s: texture %s, %d layer(s), right arm pitch %.3f, tail pitch %.3f, young %s%n",
                renderer.getClass().getSimpleName(), textures, renderer.layers.size(), model.rightArm.f_104203_, model.tail.f_104203_, model.f_102610_);
    }

    private static Gennie spawn(ServerLevel level, double x, double z) {
        Gennie gennie = EntityInit.GENNIE.get().m_20615_(level);
        gennie.m_6034_(x, 64.0D, z);
        level.m_7967_(gennie);
        return gennie;
    }

    private static void describe(Gennie gennie) {
        System.out.printf("  Gennie at %s: health %.1f of %.1f, speed %.3f, knockback %.2f, age %d, love time %d, pose %s, holds %s%n",
                gennie.m_142538_(), gennie.m_21223_(), gennie.m_21233_(), gennie.m_21133_(Attributes.f_22279_),
                gennie.m_21133_(Attributes.f_22282_), gennie.m_146764_(), gennie.m_27591_(), gennie.getPose(), gennie.m_21205_());
    }

    private static Map<String, Long> blocks(ServerLevel level) {
        return level.blocks.values().stream().collect(Collectors.groupingBy(
                state -> String.valueOf(ForgeRegistries.BLOCKS.getKey(state.getBlock())), TreeMap::new, Collectors.counting()));
    }

    private static Map<String, Integer> items(ServerLevel level) {
        return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_())
                .collect(Collectors.groupingBy(stack -> String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())), TreeMap::new,
                        Collectors.summingInt(ItemStack::m_41613_)));
    }
}
