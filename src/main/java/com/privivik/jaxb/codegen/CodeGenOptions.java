package com.privivik.jaxb.codegen;

import com.sun.codemodel.JGenerifiable;
import com.sun.codemodel.JTypeVar;

import org.immutables.value.Value;

/** The plugin's settings, as the creators of the generated types read them. */
@Value.Immutable
public interface CodeGenOptions {
  /** Set by {@code -Xvisitor-arg}: every generated type and method also takes an argument of type {@code A}. */
  boolean visitorArg();

  /**
   * Declares the type variables of a generated visitor type or method: {@code E extends Throwable}, then
   * {@code A} when {@link #visitorArg()} is set.
   */
  default JTypeVar[] typeParams(JGenerifiable generifiable) {
    // E always comes first and A second. Callers index [0] for the throws clause and [1] for the
    // arg.
    JTypeVar exceptionType = generifiable.generify("E", Throwable.class);
    return visitorArg()
        ? new JTypeVar[] {exceptionType, generifiable.generify("A")}
        : new JTypeVar[] {exceptionType};
  }
}
