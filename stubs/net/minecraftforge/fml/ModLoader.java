// Stand-in for Forge's mod loader: hosts Mixin, weaves game classes, builds the @Mod class.
package net.minecraftforge.fml;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Proxy;
import java.security.ProtectionDomain;
import java.util.*;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

/**
 * Unlike Forge's ModLoader, this class acts as the Mixin service itself: it serves classes and
 * bytecode from its own class loader and keeps global properties in a static map.
 */
public class ModLoader extends MixinServiceAbstract implements IGlobalPropertyService {
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static final Object PROVIDER = Proxy.newProxyInstance(LOADER,
            new Class<?>[] {IClassProvider.class, IClassBytecodeProvider.class}, (proxy, method, args) -> {
                String name = (String)args[0];
                if (!method.getName().equals("getClassNode")) {
                    return Class.forName(name, false, LOADER);
                }
                ClassNode node = new ClassNode();
                new ClassReader(LOADER.getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, 0);
                return node;
            });

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration(args[1]);
        IMixinTransformer transformer = ((ModLoader)MixinService.getService())
                .getInternal(IMixinTransformerFactory.class).createTransformer();
        // Weaving applies only to net/minecraft classes that load after this agent is added, so
        // none of them may load before main runs.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
                return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
            }
        });
        Class.forName(args[0]).getConstructor().newInstance();
    }

    public String getName() { return "ModLoader"; }
    public boolean isValid() { return true; }
    public Phase getInitialPhase() { return Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return (IClassProvider)PROVIDER; }
    public IClassBytecodeProvider getBytecodeProvider() { return (IClassBytecodeProvider)PROVIDER; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T)PROPERTIES.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
}
