/*
 * Splits an expression such as "meter(m)" into name "meter" and argument "m". The text must
 * contain "(" before ")", and a null expression throws.
 */
package app.model;

import android.text.TextUtils;

public class UnitExpression {
    public String name;
    public String argument;
    public String expression;

    public UnitExpression(String expression) {
        this.expression = expression;
        this.argument = TextUtils.substring(expression, expression.indexOf("(") + 1, expression.indexOf(")"));
        this.name = TextUtils.substring(expression, 0, (expression.indexOf("(")));
    }
}
