package com.privivik.jaxb.codegen.creators.classes;

import com.privivik.jaxb.VisitorPlugin;
import com.privivik.jaxb.codegen.CodeGenOptions;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JTypeVar;

import java.util.Optional;

/** What every traverse method of the generated {@code DepthFirstTraverser} shares. */
public interface SharedDepthFirstTraversalContext {
  /** The generated {@code DepthFirstTraverser} class. */
  JDefinedClass defaultTraverser();

  /** {@code Visitor<E>}, or {@code Visitor<E, A>}, in the traverser's type variables. */
  JClass narrowedVisitor();

  /** {@code Traverser<E>}, or {@code Traverser<E, A>}, which the traverser implements. */
  JClass narrowedTraverser();

  /** The traverser's {@code E extends Throwable}. */
  JTypeVar exceptionType();

  /** The traverser's {@code A}, present with {@code -Xvisitor-arg}. */
  Optional<JTypeVar> argType();

  /**
   * Read for the same settings that produced the type variables above.
   */
  CodeGenOptions options();

  /**
   * traverseField reads Visitable from here to decide which properties are children.
   */
  VisitorPlugin.AllInterfacesCreatedState state();
}
