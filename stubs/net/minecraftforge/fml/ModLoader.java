// Stand-in for Forge (1.18): the part of the mod loader that the example and the tests need.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads a mod as Forge would: makes its mod event bus, constructs its @Mod class, registers the
 * mod-bus subscriber classes of its package that are meant for this side, then fires the registry
 * events (blocks before items), the attribute event and, on the client, the layer and renderer
 * events. A mod is loaded once; asking again hands back the same loader.
 */
public final class ModLoader {
    private static final Map<Class<?>, ModLoader> LOADED = new HashMap<>();
    public final Object mod;
    public final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();

    private ModLoader(Class<?> modClass) throws ReflectiveOperationException, IOException, URISyntaxException {
        IEventBus bus = IEventBus.create();
        FMLJavaModLoadingContext.begin(bus);
        this.mod = modClass.getDeclaredConstructor().newInstance();
        for (Class<?> subscriber : subscribers(modClass)) {
            bus.register(subscriber);
        }
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        bus.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        bus.post(new EntityAttributeCreationEvent());
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.post(new EntityRenderersEvent.RegisterLayerDefinitions(this.layers));
            bus.post(new EntityRenderersEvent.RegisterRenderers(this.renderers));
        }
    }

    public static synchronized ModLoader load(Class<?> modClass) {
        if (!LOADED.containsKey(modClass)) {
            try {
                LOADED.put(modClass, new ModLoader(modClass));
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("Could not load " + modClass, e);
            }
        }
        return LOADED.get(modClass);
    }

    /** Makes the renderer registered for the type, as the client does when it starts. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> type) {
        return ((EntityRendererProvider<T>) this.renderers.get(type)).create(new EntityRendererProvider.Context(this.layers));
    }

    /** The classes under the mod's package marked as mod-bus subscribers for this side. */
    private static List<Class<?>> subscribers(Class<?> modClass) throws IOException, URISyntaxException, ClassNotFoundException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root)) {
            root = FileSystems.newFileSystem(root).getPath("/");
        }
        List<Class<?>> found = new ArrayList<>();
        // Only classes under the mod class's package are looked at; Forge scans the whole mod
        // file.
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // No mod id is compared here, unlike Forge.
                if (subscriber != null && subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)) {
                    found.add(type);
                }
            }
        }
        return found;
    }
}
