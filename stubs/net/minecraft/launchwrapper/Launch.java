// Stands in for the game's launcher, and is the Mixin service.
package net.minecraft.launchwrapper;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launch extends MixinServiceAbstract implements IClassBytecodeProvider {

  // read by Mixin's property service
  public static Map<String, Object> blackboard = new HashMap<>();
  public static LaunchClassLoader classLoader = new LaunchClassLoader();
  static IMixinTransformer transformer;

  // args: the @Mod class, the mixin config, then the world's
  public static void main(String[] args) throws Exception {
    // Unlike LaunchWrapper's main, which parses options and tweak classes, this boots Mixin and
    // runs the example world.
    System.setProperty("mixin.service", Launch.class.getName());
    MixinBootstrap.init();
    Mixins.addConfiguration(args[1]);
    transformer = ((Launch) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    classLoader.loadClass(args[0]).getConstructor().newInstance();
    classLoader.loadClass("net.minecraft.world.World").getMethod("main", String[].class)
        .invoke(null, (Object) Arrays.copyOfRange(args, 2, args.length));
  }

  public String getName() {
    return "Launch";
  }

  public boolean isValid() {
    return true;
  }

  public Phase getInitialPhase() {
    return Phase.DEFAULT;
  }

  public IClassProvider getClassProvider() {
    return null;
  }

  public IClassBytecodeProvider getBytecodeProvider() {
    return this;
  }

  public ITransformerProvider getTransformerProvider() {
    return null;
  }

  public IClassTracker getClassTracker() {
    return null;
  }

  public IMixinAuditTrail getAuditTrail() {
    return null;
  }

  public Collection<String> getPlatformAgents() {
    return Collections.emptyList();
  }

  public IContainerHandle getPrimaryContainer() {
    return new ContainerHandleVirtual(getName());
  }

  public InputStream getResourceAsStream(String name) {
    return classLoader.getResourceAsStream(name);
  }

  public ClassNode getClassNode(String name) throws IOException {
    return getClassNode(name, true, 0);
  }

  public ClassNode getClassNode(String name, boolean runTransformers) throws IOException {
    return getClassNode(name, runTransformers, 0);
  }

  /**
   * Ignores runTransformers, which Mixin's interface uses to request transformed bytes.
   */
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
    return node;
  }
}

// loads the game's classes itself, through Mixin's transformer
class LaunchClassLoader extends ClassLoader {

  LaunchClassLoader() {
    super(Launch.class.getClassLoader());
  }

  protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
    // Only net.minecraft. classes are transformed, through Mixin; LaunchWrapper's loader applies
    // its registered transformers to everything outside its exclusion lists.
    if (!name.startsWith("net.minecraft.")) {
      return super.loadClass(name, resolve);
    }
    try {
      byte[] bytes = Launch.transformer.transformClassBytes(name, name, getResourceAsStream(
          name.replace('.', '/') + ".class").readAllBytes());
      return defineClass(name, bytes, 0, bytes.length);
    } catch (IOException e) {
      throw new ClassNotFoundException(name, e);
    }
  }
}
