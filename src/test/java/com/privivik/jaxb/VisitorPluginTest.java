/*
 * Tests the plugin end to end. The command-line driver runs XJC on a schema; the system Java
 * compiler compiles the written sources against the jar holding XmlType; a new class loader loads
 * them. The test then unmarshals a small filesystem tree and walks it with a dynamic proxy
 * implementing the generated Visitor. Two tests check the order of visited names, with and without
 * -Xvisitor-arg; the third feeds XJC a schema declaring a Visitor type and checks the clash
 * message.
 */
package com.privivik.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.tools.xjc.Driver;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBIntrospector;
import jakarta.xml.bind.annotation.XmlType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs XJC with the plugin, compiles what it writes, and walks a tree of the generated beans. */
final class VisitorPluginTest {
  /**
   * The generated beans, Visitor and DepthFirstTraverser are loaded by name from this package.
   */
  private static final String BEANS_PACKAGE = "com.example.filesystem";
  /**
   * The root folder is owned by alice and holds a file a.txt owned by bob and a folder docs
   * holding b.txt; xsi:type picks the concrete bean for each entry.
   */
  private static final String TREE = "<folder xmlns='http://example.com/filesystem'"
      + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' name='root'>"
      + "<owner name='alice'/>"
      + "<entry xsi:type='File' name='a.txt'><owner name='bob'/></entry>"
      + "<entry xsi:type='Folder' name='docs'><entry xsi:type='File' name='b.txt'/></entry>"
      + "</folder>";
  /**
   * A bean's name comes first, then its children in property order, and each child's subtree is
   * finished before its next sibling.
   */
  private static final List<String> DEPTH_FIRST = List.of("root", "alice", "a.txt", "bob", "docs", "b.txt");

  @TempDir
  Path dir;

  @Test
  void depthFirstTraverserReachesEveryBeanInOrder() throws Exception {
    assertEquals(DEPTH_FIRST, walk(null, "-Xvisitor"));
  }

  @Test
  void visitorArgReachesEveryVisit() throws Exception {
    // Every visit should receive the same argument after a space, as in "root 42" and "alice 42".
    List<String> expected = DEPTH_FIRST.stream().map(name -> name + " 42").collect(Collectors.toList());
    assertEquals(expected, walk(42, "-Xvisitor", "-Xvisitor-arg"));
  }

  @Test
  void reportsAGeneratedTypeThatTheSchemaHasAlready() throws Exception {
    // A complexType named Visitor makes XJC generate com.example.clash.Visitor, so the plugin's
    // own Visitor interface clashes with it.
    Path schema = Files.writeString(dir.resolve("clash.xsd"),
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='http://example.com/clash'>"
        + "<xs:complexType name='Visitor'/></xs:schema>");
    String output = xjc(false, schema, "-Xvisitor");
    assertTrue(output.contains("cannot generate com.example.clash.Visitor"), output);
  }

  /**
   * Generates the beans of the example schema and compiles them, unmarshals {@link #TREE}, and walks it with a
   * visitor that hands each bean back to {@code DepthFirstTraverser}, passing on {@code arg} unless it is null.
   * Returns each visited bean's name, followed by the argument that reached its visit.
   */
  private List<String> walk(Object arg, String... options) throws Exception {
    // The schema path is resolved against the working directory the tests run in.
    xjc(true, Path.of("example/filesystem.xsd"), options);
    Path classes = Files.createDirectories(dir.resolve("classes"));
    List<String> javac = new ArrayList<>(List.of("-d", classes.toString(),
        "-cp", Path.of(XmlType.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString()));
    try (Stream<Path> sources = Files.walk(dir.resolve("src"))) {
      sources.filter(path -> path.toString().endsWith(".java")).forEach(path -> javac.add(path.toString()));
    }
    // javac returns 0 only when every generated source compiles.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, javac.toArray(String[]::new)));

    // The test's loader is the parent, so the jakarta classes resolve to the same ones the test
    // uses.
    ClassLoader loader = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
    // getValue unwraps a JAXBElement if unmarshal returns one; otherwise it returns the bean
    // itself.
    Object root = JAXBIntrospector.getValue(
        JAXBContext.newInstance(BEANS_PACKAGE, loader).createUnmarshaller().unmarshal(new StringReader(TREE)));
    Class<?> visitorType = loader.loadClass(BEANS_PACKAGE + ".Visitor");
    Object traverser = loader.loadClass(BEANS_PACKAGE + ".DepthFirstTraverser").getConstructor().newInstance();
    List<String> visited = new ArrayList<>();
    // Each visit records the bean and hands it to the traverser, which calls accept on the bean's
    // children and so returns here. That recursion walks the tree.
    Object visitor = Proxy.newProxyInstance(loader, new Class<?>[] {visitorType}, (proxy, visit, args) -> {
      Object bean = args[0];
      String name = (String) bean.getClass().getMethod("getName").invoke(bean);
      if (arg == null) {
        visited.add(name);
        // traverse is looked up by the bean's runtime class, which selects the overload for that
        // concrete bean.
        traverser.getClass().getMethod("traverse", bean.getClass(), visitorType).invoke(traverser, bean, proxy);
      } else {
        visited.add(name + " " + args[1]);
        // A is unbounded and erases to Object, hence Object.class in the lookup.
        traverser.getClass().getMethod("traverse", bean.getClass(), visitorType, Object.class)
            .invoke(traverser, bean, proxy, args[1]);
      }
      return null;
    });
    if (arg == null) {
      root.getClass().getMethod("accept", visitorType).invoke(root, visitor);
    } else {
      // The root's accept also takes the extra argument as Object, which starts the walk with the
      // value of arg.
      root.getClass().getMethod("accept", visitorType, Object.class).invoke(root, visitor, arg);
    }
    return visited;
  }

  /** Runs XJC on the schema with the given options, writing into {@code dir/src}; returns what it printed. */
  private String xjc(boolean succeeds, Path schema, String... options) throws Exception {
    Path sources = Files.createDirectories(dir.resolve("src"));
    List<String> args = new ArrayList<>(List.of(options));
    args.addAll(List.of("-d", sources.toString(), schema.toString()));
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    PrintStream print = new PrintStream(output, true, StandardCharsets.UTF_8);
    // Driver.run returns 0 on success. Both streams share one buffer, so errors reported through
    // the plugin's handler appear in the returned text.
    boolean succeeded = Driver.run(args.toArray(String[]::new), print, print) == 0;
    // The supplier prints XJC's output only when the expected outcome does not match.
    assertEquals(succeeds, succeeded, () -> output.toString(StandardCharsets.UTF_8));
    return output.toString(StandardCharsets.UTF_8);
  }
}
