package com.privivik.jaxb.codegen.creators.classes;

import com.sun.codemodel.JBlock;
import com.sun.codemodel.JVar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

@Generated(from = "TraversalContext", generator = "Immutables")
final class ImmutableTraversalContext implements TraversalContext {
  private final JVar vizParam;
  private final JVar argParam;
  private final JBlock traverseBlock;
  private final SharedDepthFirstTraversalContext shared;
  private final JVar beanParam;

  private ImmutableTraversalContext(
      JVar vizParam, 
      JVar argParam, 
      JBlock traverseBlock, 
      SharedDepthFirstTraversalContext shared, 
      JVar beanParam) {
    this.vizParam = vizParam;
    this.argParam = argParam;
    this.traverseBlock = traverseBlock;
    this.shared = shared;
    this.beanParam = beanParam;
  }

  /**
   * @return The value of the {@code vizParam} attribute
   */
  @Override
  public JVar vizParam() {
    return vizParam;
  }

  /**
   * @return The value of the {@code argParam} attribute
   */
  @Override
  public Optional<JVar> argParam() {
    return Optional.ofNullable(argParam);
  }

  /**
   * @return The value of the {@code traverseBlock} attribute
   */
  @Override
  public JBlock traverseBlock() {
    return traverseBlock;
  }

  /**
   * @return The value of the {@code shared} attribute
   */
  @Override
  public SharedDepthFirstTraversalContext shared() {
    return shared;
  }

  /**
   * @return The value of the {@code beanParam} attribute
   */
  @Override
  public JVar beanParam() {
    return beanParam;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TraversalContext#vizParam() vizParam} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for vizParam
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraversalContext withVizParam(JVar value) {
    if (this.vizParam == value) return this;
    JVar newValue = Objects.requireNonNull(value, "vizParam");
    return new ImmutableTraversalContext(
        newValue, 
        this.argParam, 
        this.traverseBlock, 
        this.shared, 
        this.beanParam);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link TraversalContext#argParam() argParam} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for argParam
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTraversalContext withArgParam(JVar value) {
    JVar newValue = Objects.requireNonNull(value, "argParam");
    if (this.argParam == newValue) return this;
    return new ImmutableTraversalContext(this.vizParam, newValue, this.traverseBlock, this.shared, this.beanParam);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link TraversalContext#argParam() argParam} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for argParam
   * @return A modified copy of {@code this} object
   */
  public final ImmutableTraversalContext withArgParam(Optional<? extends JVar> optional) {
    JVar value = optional.orElse(null);
    if (this.argParam == value) return this;
    return new ImmutableTraversalContext(this.vizParam, value, this.traverseBlock, this.shared, this.beanParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TraversalContext#traverseBlock() traverseBlock} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for traverseBlock
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraversalContext withTraverseBlock(JBlock value) {
    if (this.traverseBlock == value) return this;
    JBlock newValue = Objects.requireNonNull(value, "traverseBlock");
    return new ImmutableTraversalContext(
        this.vizParam, 
        this.argParam, 
        newValue, 
        this.shared, 
        this.beanParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TraversalContext#shared() shared} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shared
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraversalContext withShared(SharedDepthFirstTraversalContext value) {
    if (this.shared == value) return this;
    SharedDepthFirstTraversalContext newValue = Objects.requireNonNull(value, "shared");
    return new ImmutableTraversalContext(
        this.vizParam, 
        this.argParam, 
        this.traverseBlock, 
        newValue, 
        this.beanParam);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link TraversalContext#beanParam() beanParam} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for beanParam
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableTraversalContext withBeanParam(JVar value) {
    if (this.beanParam == value) return this;
    JVar newValue = Objects.requireNonNull(value, "beanParam");
    return new ImmutableTraversalContext(
        this.vizParam, 
        this.argParam, 
        this.traverseBlock, 
        this.shared, 
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableTraversalContext} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableTraversalContext
        && equalTo(0, (ImmutableTraversalContext) another);
  }

  private boolean equalTo(int synthetic, ImmutableTraversalContext another) {
    return vizParam.equals(another.vizParam)
        && Objects.equals(argParam, another.argParam)
        && traverseBlock.equals(another.traverseBlock)
        && shared.equals(another.shared)
        && beanParam.equals(another.beanParam);
  }

  /**
   * Computes a hash code from attributes: {@code vizParam}, {@code argParam}, {@code traverseBlock}, {@code shared}, {@code beanParam}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + vizParam.hashCode();
    h += (h << 5) + Objects.hashCode(argParam);
    h += (h << 5) + traverseBlock.hashCode();
    h += (h << 5) + shared.hashCode();
    h += (h << 5) + beanParam.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code TraversalContext} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("TraversalContext{");
    builder.append("vizParam=").append(vizParam);
    if (argParam != null) {
      builder.append(", ");
      builder.append("argParam=").append(argParam);
    }
    builder.append(", ");
    builder.append("traverseBlock=").append(traverseBlock);
    builder.append(", ");
    builder.append("shared=").append(shared);
    builder.append(", ");
    builder.append("beanParam=").append(beanParam);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link TraversalContext} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable TraversalContext instance
   */
  public static ImmutableTraversalContext copyOf(TraversalContext instance) {
    if (instance instanceof ImmutableTraversalContext) {
      return (ImmutableTraversalContext) instance;
    }
    return ImmutableTraversalContext.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableTraversalContext ImmutableTraversalContext}.
   * <pre>
   * ImmutableTraversalContext.builder()
   *    .vizParam(com.sun.codemodel.JVar) // required {@link TraversalContext#vizParam() vizParam}
   *    .argParam(com.sun.codemodel.JVar) // optional {@link TraversalContext#argParam() argParam}
   *    .traverseBlock(com.sun.codemodel.JBlock) // required {@link TraversalContext#traverseBlock() traverseBlock}
   *    .shared(com.privivik.jaxb.codegen.creators.classes.SharedDepthFirstTraversalContext) // required {@link TraversalContext#shared() shared}
   *    .beanParam(com.sun.codemodel.JVar) // required {@link TraversalContext#beanParam() beanParam}
   *    .build();
   * </pre>
   * @return A new ImmutableTraversalContext builder
   */
  public static ImmutableTraversalContext.Builder builder() {
    return new ImmutableTraversalContext.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableTraversalContext ImmutableTraversalContext}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "TraversalContext", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_VIZ_PARAM = 0x1L;
    private static final long INIT_BIT_TRAVERSE_BLOCK = 0x2L;
    private static final long INIT_BIT_SHARED = 0x4L;
    private static final long INIT_BIT_BEAN_PARAM = 0x8L;
    private long initBits = 0xfL;

    private JVar vizParam;
    private JVar argParam;
    private JBlock traverseBlock;
    private SharedDepthFirstTraversalContext shared;
    private JVar beanParam;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code TraversalContext} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(TraversalContext instance) {
      Objects.requireNonNull(instance, "instance");
      vizParam(instance.vizParam());
      Optional<JVar> argParamOptional = instance.argParam();
      if (argParamOptional.isPresent()) {
        argParam(argParamOptional);
      }
      traverseBlock(instance.traverseBlock());
      shared(instance.shared());
      beanParam(instance.beanParam());
      return this;
    }

    /**
     * Initializes the value for the {@link TraversalContext#vizParam() vizParam} attribute.
     * @param vizParam The value for vizParam 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder vizParam(JVar vizParam) {
      this.vizParam = Objects.requireNonNull(vizParam, "vizParam");
      initBits &= ~INIT_BIT_VIZ_PARAM;
      return this;
    }

    /**
     * Initializes the optional value {@link TraversalContext#argParam() argParam} to argParam.
     * @param argParam The value for argParam
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder argParam(JVar argParam) {
      this.argParam = Objects.requireNonNull(argParam, "argParam");
      return this;
    }

    /**
     * Initializes the optional value {@link TraversalContext#argParam() argParam} to argParam.
     * @param argParam A value for argParam
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder argParam(Optional<? extends JVar> argParam) {
      this.argParam = argParam.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link TraversalContext#traverseBlock() traverseBlock} attribute.
     * @param traverseBlock The value for traverseBlock 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder traverseBlock(JBlock traverseBlock) {
      this.traverseBlock = Objects.requireNonNull(traverseBlock, "traverseBlock");
      initBits &= ~INIT_BIT_TRAVERSE_BLOCK;
      return this;
    }

    /**
     * Initializes the value for the {@link TraversalContext#shared() shared} attribute.
     * @param shared The value for shared 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder shared(SharedDepthFirstTraversalContext shared) {
      this.shared = Objects.requireNonNull(shared, "shared");
      initBits &= ~INIT_BIT_SHARED;
      return this;
    }

    /**
     * Initializes the value for the {@link TraversalContext#beanParam() beanParam} attribute.
     * @param beanParam The value for beanParam 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder beanParam(JVar beanParam) {
      this.beanParam = Objects.requireNonNull(beanParam, "beanParam");
      initBits &= ~INIT_BIT_BEAN_PARAM;
      return this;
    }

    /**
     * Builds a new {@link ImmutableTraversalContext ImmutableTraversalContext}.
     * @return An immutable instance of TraversalContext
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableTraversalContext build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableTraversalContext(vizParam, argParam, traverseBlock, shared, beanParam);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VIZ_PARAM) != 0) attributes.add("vizParam");
      if ((initBits & INIT_BIT_TRAVERSE_BLOCK) != 0) attributes.add("traverseBlock");
      if ((initBits & INIT_BIT_SHARED) != 0) attributes.add("shared");
      if ((initBits & INIT_BIT_BEAN_PARAM) != 0) attributes.add("beanParam");
      return "Cannot build TraversalContext, some of required attributes are not set " + attributes;
    }
  }
}
