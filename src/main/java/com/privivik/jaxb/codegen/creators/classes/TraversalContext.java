package com.privivik.jaxb.codegen.creators.classes;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JVar;

import java.util.Optional;

/** One traverse method of the generated {@code DepthFirstTraverser}, while its body is written. */
interface TraversalContext {
  /** The {@code visitor} parameter. */
  JVar vizParam();

  /** The {@code arg} parameter, present with {@code -Xvisitor-arg}. */
  Optional<JVar> argParam();

  /** The method's body. */
  JBlock traverseBlock();

  /**
   * Values that are the same for every traverse method.
   */
  SharedDepthFirstTraversalContext shared();

  /** The {@code bean} parameter, whose children are traversed. */
  JVar beanParam();
}
