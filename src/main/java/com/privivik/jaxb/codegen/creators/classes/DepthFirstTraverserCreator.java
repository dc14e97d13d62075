/*
 * Writes a DepthFirstTraverser class into Traverser's package and makes it implement Traverser
 * narrowed to its own E, and A when set. It gives the class one public traverse override per
 * non-abstract bean. The settings every method needs are gathered once in a
 * SharedDepthFirstTraversalContext, and each method gets a TraversalContext holding its parameters
 * and body. A traverse body reads the bean's Visitable properties through their getters,
 * superclass properties first, and calls accept on each with the visitor and arg. It never calls
 * visit itself, so recursion happens only when the visitor calls traverse again.
 */
package com.privivik.jaxb.codegen.creators.classes;

import com.privivik.jaxb.VisitorPlugin;
import com.privivik.jaxb.codegen.CodeGenOptions;
import com.sun.codemodel.JBlock;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JClassAlreadyExistsException;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JExpr;
import com.sun.codemodel.JExpression;
import com.sun.codemodel.JForEach;
import com.sun.codemodel.JInvocation;
import com.sun.codemodel.JMethod;
import com.sun.codemodel.JMod;
import com.sun.codemodel.JType;
import com.sun.codemodel.JTypeVar;
import com.sun.tools.xjc.outline.ClassOutline;
import com.sun.tools.xjc.outline.FieldOutline;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * Creates {@code DepthFirstTraverser}, the {@code Traverser} whose traverse method for each bean calls
 * {@code accept} on each child of that bean that is itself a bean.
 */
public final class DepthFirstTraverserCreator {
  private DepthFirstTraverserCreator() {
  }

  public static void create(CodeGenOptions options, VisitorPlugin.AllInterfacesCreatedState state)
      throws JClassAlreadyExistsException {
    // Throws JClassAlreadyExistsException if the package already has a DepthFirstTraverser;
    // VisitorPlugin.run reports it.
    JDefinedClass traverser = state.traverser()._package()._class("DepthFirstTraverser");
    // These are the class's own E and A; the narrowed Visitor and Traverser below are written in
    // them, so the traverse methods declare no type variables of their own.
    JTypeVar[] typeParams = options.typeParams(traverser);
    // argType is typeParams[1] when present; skip(1).findFirst() is empty for the one-element
    // array made without -Xvisitor-arg.
    SharedDepthFirstTraversalContext shared = ImmutableSharedDepthFirstTraversalContext.builder()
        .defaultTraverser(traverser)
        .narrowedVisitor(state.visitor().narrow(typeParams))
        .narrowedTraverser(state.traverser().narrow(typeParams))
        .exceptionType(typeParams[0])
        .argType(Arrays.stream(typeParams).skip(1).findFirst())
        .options(options)
        .state(state)
        .build();
    traverser._implements(shared.narrowedTraverser());
    for (ClassOutline bean : state.beans()) {
      // This uses the same filter as the Traverser interface, so each method generated here
      // overrides exactly one declared there.
      if (!bean.target.isAbstract()) {
        createTraverseMethod(shared, bean);
      }
    }
  }

  private static void createTraverseMethod(SharedDepthFirstTraversalContext shared, ClassOutline bean) {
    // Parameters are added in the order bean, visitor, arg, matching Traverser's declaration so
    // that @Override holds.
    JMethod method = shared.defaultTraverser().method(JMod.PUBLIC, void.class, "traverse");
    method.annotate(Override.class);
    ImmutableTraversalContext.Builder context = ImmutableTraversalContext.builder()
        .shared(shared)
        .beanParam(method.param(bean.implClass, "bean"))
        .vizParam(method.param(shared.narrowedVisitor(), "visitor"));
    shared.argType().ifPresent(argType -> context.argParam(method.param(argType, "arg")));
    method._throws(shared.exceptionType());
    traverseChildren(context.traverseBlock(method.body()).build(), bean);
  }

  /** Visits the bean's children in the order of its properties, inherited ones first. */
  private static void traverseChildren(TraversalContext context, ClassOutline bean) {
    // push puts each supertype in front, so iterating the deque runs from the topmost superclass
    // down to the bean. For a bean B extending A, A's fields come before B's.
    Deque<ClassOutline> hierarchy = new ArrayDeque<>();
    // The loop ends when getSuperClass returns null, past the top of the generated hierarchy.
    for (ClassOutline type = bean; type != null; type = type.getSuperClass()) {
      hierarchy.push(type);
    }
    for (ClassOutline type : hierarchy) {
      for (FieldOutline field : type.getDeclaredFields()) {
        traverseField(context, field);
      }
    }
  }

  private static void traverseField(TraversalContext context, FieldOutline field) {
    JClass visitable = context.shared().state().visitable();
    JType type = field.getRawType();
    // getName(true) gives the property name with a capital first letter, so a property owner is
    // read through getOwner().
    JInvocation value = context.beanParam().invoke("get" + field.getPropertyInfo().getName(true));
    if (field.getPropertyInfo().isCollection()) {
      // For a collection property the raw type is a generic list type; its first type argument is
      // the element type that is tested against Visitable.
      JClass elementType = ((JClass) type).getTypeParameters().get(0);
      if (visitable.isAssignableFrom(elementType)) {
        // Generates a for-each over the getter's list that calls accept on every element, in list
        // order.
        JForEach loop = context.traverseBlock().forEach(elementType, "child", value);
        accept(context, loop.body(), loop.var());
      }
    } else if (type instanceof JClass && visitable.isAssignableFrom((JClass) type)) {
      // A single value is checked against null first, and a null property generates no accept
      // call.
      accept(context, context.traverseBlock()._if(value.ne(JExpr._null()))._then(), value);
    }
  }

  private static void accept(TraversalContext context, JBlock block, JExpression child) {
    // Generates child.accept(visitor), or child.accept(visitor, arg), so the child's own accept
    // picks the matching visit overload.
    JInvocation accept = block.invoke(child, "accept").arg(context.vizParam());
    context.argParam().ifPresent(accept::arg);
  }
}
