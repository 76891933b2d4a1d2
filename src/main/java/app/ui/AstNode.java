/*
 * Immutable expression-tree node that pairs a parser token with its child nodes. Equality is by
 * value, so trees built from equal tokens in the same shape compare equal and hash alike.
 */
package app.ui;

import com.ezylang.evalex.parser.Token;

import java.util.Arrays;
import java.util.List;

public final class AstNode {
    public final Token token;
    public final List parameters;

    public AstNode(Token value, AstNode... parameters) {
        this.token = value;
        // Arrays.asList wraps the varargs array in a fixed-size list, and a call with no children
        // gives an empty list.
        this.parameters = Arrays.asList(parameters);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AstNode)) {
            return false;
        }
        AstNode astNode = (AstNode) object;
        if (this.parameters == null ? astNode.parameters != null : !this.parameters.equals(astNode.parameters)) {
            return false;
        }
        return this.token == null ? astNode.token == null : this.token.equals(astNode.token);
    }

    @Override
    public final int hashCode() {
        // Each null part counts as 43. For example, an empty parameter list (hash 1) gives
        // (1+59)*59 = 3540, plus the token's hash.
        return (((this.parameters == null ? 43 : this.parameters.hashCode()) + 59) * 59) + (this.token != null ? this.token.hashCode() : 43);
    }

    @Override
    public final String toString() {
        return "ASTNode(parameters=" + this.parameters + ", token=" + this.token + ")";
    }
}
