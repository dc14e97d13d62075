/*
 * Hooks into XJC as the -Xvisitor plugin. parseArgument records the -Xvisitor-arg switch, and run
 * turns it into a CodeGenOptions. It then creates the Visitor, Visitable and Traverser interfaces
 * in the package of the first bean and passes them, with the bean list, to
 * DepthFirstTraverserCreator. Every bean implements Visitable; each non-abstract bean also gets a
 * visit overload in Visitor, a traverse overload in Traverser and a public accept that calls
 * visitor.visit(this). A name clash from either stage is reported through the error handler and
 * makes run return false.
 */
package com.privivik.jaxb;

import com.privivik.jaxb.codegen.CodeGenOptions;
import com.privivik.jaxb.codegen.ImmutableCodeGenOptions;
import com.privivik.jaxb.codegen.creators.classes.DepthFirstTraverserCreator;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JPackage;
import com.sun.codemodel.JTypeVar;
import com.sun.codemodel.JVar;
import com.sun.tools.xjc.Options;
import com.sun.tools.xjc.Plugin;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.Outline;

import java.util.List;

import org.immutables.value.Value;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * XJC plugin, {@code -Xvisitor}: adds {@code Visitor}, {@code Visitable}, {@code Traverser} and
 * {@code DepthFirstTraverser} beside the generated beans, and makes every bean {@code Visitable}.
 */
public final class VisitorPlugin extends Plugin {
  private static final String OPTION_NAME = "Xvisitor";
  /**
   * Built from the option name, so it reads -Xvisitor-arg.
   */
  private static final String ARG_OPTION = "-" + OPTION_NAME + "-arg";

  /**
   * Set by parseArgument before run reads it; stays false unless -Xvisitor-arg was given.
   */
  private boolean visitorArg;

  /** The generated beans, and the interfaces created for them. */
  @Value.Immutable
  public interface AllInterfacesCreatedState {
    List<ClassOutline> beans();

    JDefinedClass visitor();

    JDefinedClass visitable();

    JDefinedClass traverser();
  }

  @Override
  public String getOptionName() {
    return OPTION_NAME;
  }

  @Override
  public String getUsage() {
    return "  -" + OPTION_NAME + "          :  generate Visitor, Visitable, Traverser and DepthFirstTraverser for the beans\n"
        + "  " + ARG_OPTION + "      :  with -" + OPTION_NAME + ", every visitor method also takes an argument 'A arg'\n";
  }

  @Override
  public int parseArgument(Options opt, String[] args, int i) {
    // Returning 1 tells XJC that args[i] was consumed; returning 0 means the argument is not this
    // plugin's.
    if (ARG_OPTION.equals(args[i])) {
      visitorArg = true;
      return 1;
    }
    return 0;
  }

  @Override
  public boolean run(Outline outline, Options opt, ErrorHandler errorHandler) throws SAXException {
    // Built in run, after every argument has been parsed, so it holds the final value of
    // visitorArg.
    CodeGenOptions options = ImmutableCodeGenOptions.builder().visitorArg(visitorArg).build();
    try {
      // The interfaces must exist first, because the traverser narrows Visitor and implements
      // Traverser taken from the returned state.
      DepthFirstTraverserCreator.create(options, createInterfaces(outline, options));
    } catch (JClassAlreadyExistsException e) {
      // The exception has no locator, so the message names only the clashing type, for example
      // com.example.clash.Visitor when the schema already has a complexType Visitor.
      errorHandler.error(new SAXParseException(
          "-" + OPTION_NAME + " cannot generate " + e.getExistingClass().fullName() + ": the class already exists", null));
      return false;
    }
    return true;
  }

  private static AllInterfacesCreatedState createInterfaces(Outline outline, CodeGenOptions options)
      throws JClassAlreadyExistsException {
    // All generated types go in the package of the first bean, so this needs at least one class;
    // get(0) throws on an empty list.
    List<ClassOutline> beans = List.copyOf(outline.getClasses());
    JPackage beansPackage = beans.get(0).implClass._package();
    // Each _interface call throws JClassAlreadyExistsException if the package already holds that
    // name.
    JDefinedClass visitor = beansPackage._interface("Visitor");
    JDefinedClass visitable = beansPackage._interface("Visitable");
    JDefinedClass traverser = beansPackage._interface("Traverser");
    // These are the interfaces' own E and A; the visit and traverse methods below use them instead
    // of declaring their own.
    JTypeVar[] visitorTypeParams = options.typeParams(visitor);
    JTypeVar[] traverserTypeParams = options.typeParams(traverser);
    // Visitable's accept declares its type variables on the method, so one bean can take visitors
    // of any E and A.
    createAccept(visitable, JMod.NONE, visitor, options);
    for (ClassOutline bean : beans) {
      bean.implClass._implements(visitable);
      // Abstract beans become Visitable but get no visit, traverse or accept of their own.
      if (bean.target.isAbstract()) {
        continue;
      }
      // There is one overload per concrete bean. Java picks the overload by static type, which is
      // why each bean's own accept passes this.
      JMethod visit = visitor.method(JMod.NONE, void.class, "visit");
      visit.param(bean.implClass, "bean");
      finishSignature(visit, visitorTypeParams);
      JMethod traverse = traverser.method(JMod.NONE, void.class, "traverse");
      traverse.param(bean.implClass, "bean");
      // Visitor is narrowed to Traverser's E and A, so a traverser and its visitor agree on the
      // exception and argument types.
      traverse.param(visitor.narrow(traverserTypeParams), "visitor");
      finishSignature(traverse, traverserTypeParams);
      JMethod accept = createAccept(bean.implClass, JMod.PUBLIC, visitor, options);
      accept.annotate(Override.class);
      JVar[] acceptParams = accept.listParams();
      // acceptParams[0] is the visitor and acceptParams[1] is the arg that finishSignature adds,
      // so the body is visitor.visit(this) or visitor.visit(this, arg).
      JInvocation visitThis = accept.body().invoke(acceptParams[0], "visit").arg(JExpr._this());
      if (acceptParams.length > 1) {
        visitThis.arg(acceptParams[1]);
      }
    }
    return ImmutableAllInterfacesCreatedState.builder()
        .beans(beans)
        .visitor(visitor)
        .visitable(visitable)
        .traverser(traverser)
        .build();
  }

  /** Declares {@code <E extends Throwable[, A]> void accept(Visitor<E[, A]> visitor[, A arg]) throws E}. */
  private static JMethod createAccept(JDefinedClass owner, int mods, JDefinedClass visitor, CodeGenOptions options) {
    JMethod accept = owner.method(mods, void.class, "accept");
    // Each call declares a fresh E, and A when visitorArg is set, on this accept method.
    JTypeVar[] typeParams = options.typeParams(accept);
    accept.param(visitor.narrow(typeParams), "visitor");
    finishSignature(accept, typeParams);
    return accept;
  }

  /** Ends a generated signature: the parameter {@code A arg} when there is an {@code A}, and {@code throws E}. */
  private static void finishSignature(JMethod method, JTypeVar[] typeParams) {
    // typeParams holds E, then A only with -Xvisitor-arg. A length of 2 therefore adds a trailing
    // parameter, as in visit(File bean, A arg) throws E.
    if (typeParams.length > 1) {
      method.param(typeParams[1], "arg");
    }
    method._throws(typeParams[0]);
  }
}
