// Stand-in host start (example): does, in order, what Forge, GregTech CEu, Forestry and the client do
// when a game starts with this mod, then prints what loaded. Tests reuse load(), once per JVM.
package example;

import com.gregtechceu.gtceu.api.GTCEuAPI;
import com.gregtechceu.gtceu.api.addon.GTAddon;
import com.gregtechceu.gtceu.api.addon.IGTAddon;
import com.gregtechceu.gtceu.api.machine.MachineDefinition;
import com.gregtechceu.gtceu.api.recipe.GTRecipeType;
import com.gregtechceu.gtceu.api.registry.GTRegistries;

import forestry.core.ForestryHost;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class HostStart {
    private static HostStart loaded;

    public final IEventBus modBus = new EventBus();
    public final IForgeRegistry<CreativeModeTab> creativeTabs =
            new ForgeRegistry<>(ResourceKey.createRegistryKey(new ResourceLocation("minecraft", "creative_mode_tab")));
    public final RegisterColorHandlersEvent.Item itemColors = new RegisterColorHandlersEvent.Item();
    public final List<IGTAddon> addons = new ArrayList<>();

    private HostStart() {}

    /** Starts the game's loading once per JVM and returns what it made. */
    public static synchronized HostStart load() {
        if (loaded == null) {
            loaded = new HostStart();
            try {
                loaded.start();
            } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
                throw new IllegalStateException("Loading failed", e);
            }
        }
        return loaded;
    }

    private void start() throws ReflectiveOperationException, IOException, URISyntaxException {
        List<Class<?>> classes = modClasses();

        // FML: the @Mod class is constructed with its mod bus; subscriber classes go on the bus they name.
        FMLJavaModLoadingContext.begin(modBus);
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Acts as the client: FML registers a subscriber class when its value lists the side
            // that is running, and here that side is always Dist.CLIENT.
            if (sub != null && Arrays.asList(sub.value()).contains(Dist.CLIENT)) {
                (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }

        // Forge: one RegisterEvent per registry; the hosts' own items are registered in the item phase.
        for (String path : List.of("echo_shard", "experience_bottle", "nether_star", "ice")) {
            // Only these four vanilla items are registered before the mods' item event, while in
            // the game all vanilla items already exist by then.
            ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", path), new Item(new Item.Properties()));
        }
        ForestryHost.registerItems();
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS, ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(creativeTabs.getRegistryKey(), creativeTabs));

        // GregTech CEu: the addons, then its register events, recipe types before machines.
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(GTAddon.class)) {
                IGTAddon addon = (IGTAddon) c.getConstructor().newInstance();
                addon.initializeAddon();
                addon.registerElements();
                addons.add(addon);
            }
        }
        modBus.post(new GTCEuAPI.RegisterEvent<>(GTRegistries.RECIPE_TYPES, GTRecipeType.class));
        modBus.post(new GTCEuAPI.RegisterEvent<>(GTRegistries.MACHINES, MachineDefinition.class));

        // Forestry: its plugins, found through ServiceLoader, once the items exist.
        ForestryHost.loadPlugins();

        // The client: item colour handlers.
        modBus.post(itemColors);
    }

    /** The classes of the mod file, the class-path root that holds META-INF/mods.toml. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = HostStart.class.getClassLoader();
        Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
        for (URL toml : Collections.list(tomls)) {
            // Only mod roots that sit on disk as folders are read; a mods.toml inside a jar is
            // skipped, where FML would load that jar.
            if (!"file".equals(toml.getProtocol())) continue;
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                names = files.map(p -> root.relativize(p).toString().replace('\\', '/'))
                        .filter(n -> n.endsWith(".class") && !n.endsWith("-info.class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.'))
                        .sorted().toList();
            }
            // Classes are loaded without being initialized, so their static initializers run only
            // when first used, for example by the constructor calls below.
            for (String name : names) classes.add(Class.forName(name, false, loader));
        }
        return classes;
    }

    public static void main(String[] args) {
        HostStart host = load();
        List<ResourceLocation> items = ForgeRegistries.ITEMS.getKeys().stream()
                .filter(id -> id.getNamespace().equals("gtxfa")).toList();
        System.out.println("Items (" + items.size() + "): " + items);
        for (ResourceLocation id : host.creativeTabs.getKeys()) {
            System.out.println("Creative tab " + id + ": " + host.creativeTabs.getValue(id).buildContents().size() + " entries");
        }
        System.out.println("Recipe types: " + GTRegistries.RECIPE_TYPES.keys());
        System.out.println("Machines: " + GTRegistries.MACHINES.keys());
        System.out.println("GT addons: " + host.addons.size());
        System.out.println("Bee species registered by gtxfa: " + ForestryHost.speciesIds().stream()
                .filter(id -> id.getNamespace().equals("gtxfa")).count());
    }
}
