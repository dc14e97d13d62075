package com.privivik.jaxb.codegen.creators.classes;

import com.privivik.jaxb.VisitorPlugin;
import com.privivik.jaxb.codegen.CodeGenOptions;
import com.sun.codemodel.JClass;
import com.sun.codemodel.JDefinedClass;
import com.sun.codemodel.JTypeVar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@SuppressWarnings({"all"})
@Generated(from = "SharedDepthFirstTraversalContext", generator = "Immutables")
public final class ImmutableSharedDepthFirstTraversalContext implements SharedDepthFirstTraversalContext {
  private final JDefinedClass defaultTraverser;
  private final JClass narrowedVisitor;
  private final JClass narrowedTraverser;
  private final JTypeVar exceptionType;
  private final JTypeVar argType;
  private final CodeGenOptions options;
  private final VisitorPlugin.AllInterfacesCreatedState state;

  private ImmutableSharedDepthFirstTraversalContext(
      JDefinedClass defaultTraverser,
      JClass narrowedVisitor,
      JClass narrowedTraverser,
      JTypeVar exceptionType,
      JTypeVar argType,
      CodeGenOptions options,
      VisitorPlugin.AllInterfacesCreatedState state) {
    this.defaultTraverser = defaultTraverser;
    this.narrowedVisitor = narrowedVisitor;
    this.narrowedTraverser = narrowedTraverser;
    this.exceptionType = exceptionType;
    this.argType = argType;
    this.options = options;
    this.state = state;
  }

  /**
   * @return The value of the {@code defaultTraverser} attribute
   */
  @Override
  public JDefinedClass defaultTraverser() {
    return defaultTraverser;
  }

  /**
   * @return The value of the {@code narrowedVisitor} attribute
   */
  @Override
  public JClass narrowedVisitor() {
    return narrowedVisitor;
  }

  /**
   * @return The value of the {@code narrowedTraverser} attribute
   */
  @Override
  public JClass narrowedTraverser() {
    return narrowedTraverser;
  }

  /**
   * @return The value of the {@code exceptionType} attribute
   */
  @Override
  public JTypeVar exceptionType() {
    return exceptionType;
  }

  /**
   * @return The value of the {@code argType} attribute
   */
  @Override
  public Optional<JTypeVar> argType() {
    return Optional.ofNullable(argType);
  }

  /**
   * @return The value of the {@code options} attribute
   */
  @Override
  public CodeGenOptions options() {
    return options;
  }

  /**
   * @return The value of the {@code state} attribute
   */
  @Override
  public VisitorPlugin.AllInterfacesCreatedState state() {
    return state;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#defaultTraverser()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for defaultTraverser
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withDefaultTraverser(JDefinedClass value) {
    if (this.defaultTraverser == value) return this;
    JDefinedClass newValue = Objects.requireNonNull(value, "defaultTraverser");
    return new ImmutableSharedDepthFirstTraversalContext(
        newValue,
        this.narrowedVisitor,
        this.narrowedTraverser,
        this.exceptionType,
        this.argType,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#narrowedVisitor()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for narrowedVisitor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withNarrowedVisitor(JClass value) {
    if (this.narrowedVisitor == value) return this;
    JClass newValue = Objects.requireNonNull(value, "narrowedVisitor");
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        newValue,
        this.narrowedTraverser,
        this.exceptionType,
        this.argType,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#narrowedTraverser()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for narrowedTraverser
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withNarrowedTraverser(JClass value) {
    if (this.narrowedTraverser == value) return this;
    JClass newValue = Objects.requireNonNull(value, "narrowedTraverser");
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        newValue,
        this.exceptionType,
        this.argType,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#exceptionType()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for exceptionType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withExceptionType(JTypeVar value) {
    if (this.exceptionType == value) return this;
    JTypeVar newValue = Objects.requireNonNull(value, "exceptionType");
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        this.narrowedTraverser,
        newValue,
        this.argType,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#argType()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for argType
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withArgType(JTypeVar value) {
    JTypeVar newValue = Objects.requireNonNull(value, "argType");
    if (this.argType == newValue) return this;
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        this.narrowedTraverser,
        this.exceptionType,
        newValue,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link SharedDepthFirstTraversalContext#argType() argType} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for argType
   * @return A modified copy of {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withArgType(Optional<? extends JTypeVar> optional) {
    JTypeVar value = optional.orElse(null);
    if (this.argType == value) return this;
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        this.narrowedTraverser,
        this.exceptionType,
        value,
        this.options,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#options()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for options
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withOptions(CodeGenOptions value) {
    if (this.options == value) return this;
    CodeGenOptions newValue = Objects.requireNonNull(value, "options");
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        this.narrowedTraverser,
        this.exceptionType,
        this.argType,
        newValue,
        this.state);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link SharedDepthFirstTraversalContext#state()} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for state
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableSharedDepthFirstTraversalContext withState(VisitorPlugin.AllInterfacesCreatedState value) {
    if (this.state == value) return this;
    VisitorPlugin.AllInterfacesCreatedState newValue = Objects.requireNonNull(value, "state");
    return new ImmutableSharedDepthFirstTraversalContext(
        this.defaultTraverser,
        this.narrowedVisitor,
        this.narrowedTraverser,
        this.exceptionType,
        this.argType,
        this.options,
        newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSharedDepthFirstTraversalContext
        && equalTo(0, (ImmutableSharedDepthFirstTraversalContext) another);
  }

  private boolean equalTo(int synthetic, ImmutableSharedDepthFirstTraversalContext another) {
    return defaultTraverser.equals(another.defaultTraverser)
        && narrowedVisitor.equals(another.narrowedVisitor)
        && narrowedTraverser.equals(another.narrowedTraverser)
        && exceptionType.equals(another.exceptionType)
        && Objects.equals(argType, another.argType)
        && options.equals(another.options)
        && state.equals(another.state);
  }

  /**
   * Computes a hash code from attributes: {@code defaultTraverser}, {@code narrowedVisitor}, {@code narrowedTraverser}, {@code exceptionType}, {@code argType}, {@code options}, {@code state}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + defaultTraverser.hashCode();
    h += (h << 5) + narrowedVisitor.hashCode();
    h += (h << 5) + narrowedTraverser.hashCode();
    h += (h << 5) + exceptionType.hashCode();
    h += (h << 5) + Objects.hashCode(argType);
    h += (h << 5) + options.hashCode();
    h += (h << 5) + state.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SharedDepthFirstTraversalContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("SharedDepthFirstTraversalContext{");
    builder.append("defaultTraverser=").append(defaultTraverser);
    builder.append(", ");
    builder.append("narrowedVisitor=").append(narrowedVisitor);
    builder.append(", ");
    builder.append("narrowedTraverser=").append(narrowedTraverser);
    builder.append(", ");
    builder.append("exceptionType=").append(exceptionType);
    if (argType != null) {
      builder.append(", ");
      builder.append("argType=").append(argType);
    }
    builder.append(", ");
    builder.append("options=").append(options);
    builder.append(", ");
    builder.append("state=").append(state);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link SharedDepthFirstTraversalContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SharedDepthFirstTraversalContext instance
   */
  public static ImmutableSharedDepthFirstTraversalContext copyOf(SharedDepthFirstTraversalContext instance) {
    if (instance instanceof ImmutableSharedDepthFirstTraversalContext) {
      return (ImmutableSharedDepthFirstTraversalContext) instance;
    }
    return ImmutableSharedDepthFirstTraversalContext.builder()
        .defaultTraverser(instance.defaultTraverser())
        .narrowedVisitor(instance.narrowedVisitor())
        .narrowedTraverser(instance.narrowedTraverser())
        .exceptionType(instance.exceptionType())
        .argType(instance.argType())
        .options(instance.options())
        .state(instance.state())
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableSharedDepthFirstTraversalContext ImmutableSharedDepthFirstTraversalContext}.
   * <pre>
   * ImmutableSharedDepthFirstTraversalContext.builder()
   *    .defaultTraverser(com.sun.codemodel.JDefinedClass) // required {@link SharedDepthFirstTraversalContext#defaultTraverser() defaultTraverser}
   *    .narrowedVisitor(com.sun.codemodel.JClass) // required {@link SharedDepthFirstTraversalContext#narrowedVisitor() narrowedVisitor}
   *    .narrowedTraverser(com.sun.codemodel.JClass) // required {@link SharedDepthFirstTraversalContext#narrowedTraverser() narrowedTraverser}
   *    .exceptionType(com.sun.codemodel.JTypeVar) // required {@link SharedDepthFirstTraversalContext#exceptionType() exceptionType}
   *    .argType(com.sun.codemodel.JTypeVar) // optional {@link SharedDepthFirstTraversalContext#argType() argType}
   *    .options(com.privivik.jaxb.codegen.CodeGenOptions) // required {@link SharedDepthFirstTraversalContext#options() options}
   *    .state(com.privivik.jaxb.VisitorPlugin.AllInterfacesCreatedState) // required {@link SharedDepthFirstTraversalContext#state() state}
   *    .build();
   * </pre>
   * @return A new ImmutableSharedDepthFirstTraversalContext builder
   */
  public static ImmutableSharedDepthFirstTraversalContext.Builder builder() {
    return new ImmutableSharedDepthFirstTraversalContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableSharedDepthFirstTraversalContext ImmutableSharedDepthFirstTraversalContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "SharedDepthFirstTraversalContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_DEFAULT_TRAVERSER = 0x1L;
    private static final long INIT_BIT_NARROWED_VISITOR = 0x2L;
    private static final long INIT_BIT_NARROWED_TRAVERSER = 0x4L;
    private static final long INIT_BIT_EXCEPTION_TYPE = 0x8L;
    private static final long OPT_BIT_ARG_TYPE = 0x1L;
    private static final long INIT_BIT_OPTIONS = 0x10L;
    private static final long INIT_BIT_STATE = 0x20L;
    private long initBits = 0x3fL;
    private long optBits;

    private JDefinedClass defaultTraverser;
    private JClass narrowedVisitor;
    private JClass narrowedTraverser;
    private JTypeVar exceptionType;
    private JTypeVar argType;
    private CodeGenOptions options;
    private VisitorPlugin.AllInterfacesCreatedState state;

    private Builder() {
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#defaultTraverser() defaultTraverser} attribute.
     * @param defaultTraverser The value for defaultTraverser 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder defaultTraverser(JDefinedClass defaultTraverser) {
      checkNotIsSet(defaultTraverserIsSet(), "defaultTraverser");
      this.defaultTraverser = Objects.requireNonNull(defaultTraverser, "defaultTraverser");
      initBits &= ~INIT_BIT_DEFAULT_TRAVERSER;
      return this;
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#narrowedVisitor() narrowedVisitor} attribute.
     * @param narrowedVisitor The value for narrowedVisitor 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder narrowedVisitor(JClass narrowedVisitor) {
      checkNotIsSet(narrowedVisitorIsSet(), "narrowedVisitor");
      this.narrowedVisitor = Objects.requireNonNull(narrowedVisitor, "narrowedVisitor");
      initBits &= ~INIT_BIT_NARROWED_VISITOR;
      return this;
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#narrowedTraverser() narrowedTraverser} attribute.
     * @param narrowedTraverser The value for narrowedTraverser 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder narrowedTraverser(JClass narrowedTraverser) {
      checkNotIsSet(narrowedTraverserIsSet(), "narrowedTraverser");
      this.narrowedTraverser = Objects.requireNonNull(narrowedTraverser, "narrowedTraverser");
      initBits &= ~INIT_BIT_NARROWED_TRAVERSER;
      return this;
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#exceptionType() exceptionType} attribute.
     * @param exceptionType The value for exceptionType 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder exceptionType(JTypeVar exceptionType) {
      checkNotIsSet(exceptionTypeIsSet(), "exceptionType");
      this.exceptionType = Objects.requireNonNull(exceptionType, "exceptionType");
      initBits &= ~INIT_BIT_EXCEPTION_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link SharedDepthFirstTraversalContext#argType() argType} to argType.
     * @param argType The value for argType
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder argType(JTypeVar argType) {
      checkNotIsSet(argTypeIsSet(), "argType");
      this.argType = Objects.requireNonNull(argType, "argType");
      optBits |= OPT_BIT_ARG_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link SharedDepthFirstTraversalContext#argType() argType} to argType.
     * @param argType A value for argType
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder argType(Optional<? extends JTypeVar> argType) {
      checkNotIsSet(argTypeIsSet(), "argType");
      this.argType = argType.orElse(null);
      optBits |= OPT_BIT_ARG_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#options() options} attribute.
     * @param options The value for options 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder options(CodeGenOptions options) {
      checkNotIsSet(optionsIsSet(), "options");
      this.options = Objects.requireNonNull(options, "options");
      initBits &= ~INIT_BIT_OPTIONS;
      return this;
    }

    /**
     * Initializes the value for the {@link SharedDepthFirstTraversalContext#state() state} attribute.
     * @param state The value for state 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder state(VisitorPlugin.AllInterfacesCreatedState state) {
      checkNotIsSet(stateIsSet(), "state");
      this.state = Objects.requireNonNull(state, "state");
      initBits &= ~INIT_BIT_STATE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableSharedDepthFirstTraversalContext ImmutableSharedDepthFirstTraversalContext}.
     * @return An immutable instance of SharedDepthFirstTraversalContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableSharedDepthFirstTraversalContext build() {
      checkRequiredAttributes();
      return new ImmutableSharedDepthFirstTraversalContext(defaultTraverser, narrowedVisitor, narrowedTraverser, exceptionType, argType, options, state);
    }

    private boolean argTypeIsSet() {
      return (optBits & OPT_BIT_ARG_TYPE) != 0;
    }

    private boolean defaultTraverserIsSet() {
      return (initBits & INIT_BIT_DEFAULT_TRAVERSER) == 0;
    }

    private boolean narrowedVisitorIsSet() {
      return (initBits & INIT_BIT_NARROWED_VISITOR) == 0;
    }

    private boolean narrowedTraverserIsSet() {
      return (initBits & INIT_BIT_NARROWED_TRAVERSER) == 0;
    }

    private boolean exceptionTypeIsSet() {
      return (initBits & INIT_BIT_EXCEPTION_TYPE) == 0;
    }

    private boolean optionsIsSet() {
      return (initBits & INIT_BIT_OPTIONS) == 0;
    }

    private boolean stateIsSet() {
      return (initBits & INIT_BIT_STATE) == 0;
    }

    private static void checkNotIsSet(boolean isSet, String name) {
      if (isSet) throw new IllegalStateException("Builder of SharedDepthFirstTraversalContext is strict, attribute is already set: ".concat(name));
    }

    private void checkRequiredAttributes() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if (!defaultTraverserIsSet()) attributes.add("defaultTraverser");
      if (!narrowedVisitorIsSet()) attributes.add("narrowedVisitor");
      if (!narrowedTraverserIsSet()) attributes.add("narrowedTraverser");
      if (!exceptionTypeIsSet()) attributes.add("exceptionType");
      if (!optionsIsSet()) attributes.add("options");
      if (!stateIsSet()) attributes.add("state");
      return "Cannot build SharedDepthFirstTraversalContext, some of required attributes are not set " + attributes;
    }
  }
}
