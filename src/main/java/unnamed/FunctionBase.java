/*
 * Base for function objects that keeps their parameter count and renders them as text through
 * Reflection.renderLambdaToString.
 */
package unnamed;

import java.io.Serializable;

public abstract class FunctionBase implements Arity, Serializable {

  public final int arity;

  public FunctionBase(int arity) {
    this.arity = arity;
  }

  @Override
  public int getArity() {
    return this.arity;
  }

  @Override
  public String toString() {
    String renderLambdaToString = Reflection.renderLambdaToString(this);
    Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
    return renderLambdaToString;
  }
}
