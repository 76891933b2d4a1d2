/*
 * Wraps a value from expression evaluation together with a type code, normalising numbers to
 * BigDecimal and text to String, and copying lists and maps so the result holds its own
 * containers. Conversions to boolean, decimal and string, comparison and hashing branch on the
 * kind that Utils.toKind derives from the type code, and treat the value according to that kind.
 */
package app.ui;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EvalResult implements Comparable {
    // 1 = string, 2 = number, 3 = boolean, 4 = list, 5 = map, 6 = AstNode
    public final int dataType;
    public final Object value;

    public EvalResult(Object obj) {
        BigDecimal bigDecimal;
        // Every boxed numeric type becomes BigDecimal; Double uses valueOf, so 0.1 stays exactly
        // 0.1, while a Float is widened to double first, so 0.1f becomes 0.10000000149011612.
        if (obj instanceof BigDecimal) {
            bigDecimal = (BigDecimal) obj;
        } else if (obj instanceof Double) {
            bigDecimal = BigDecimal.valueOf(((Number) obj).doubleValue());
        } else if (obj instanceof Float) {
            bigDecimal = BigDecimal.valueOf(((Number) obj).floatValue());
        } else if (obj instanceof Integer) {
            bigDecimal = BigDecimal.valueOf(((Number) obj).intValue());
        } else if (obj instanceof Long) {
            bigDecimal = BigDecimal.valueOf(((Number) obj).longValue());
        } else if (obj instanceof Short) {
            bigDecimal = BigDecimal.valueOf(((Number) obj).shortValue());
        } else {
            bigDecimal = obj instanceof Byte ? BigDecimal.valueOf(((Number) obj).byteValue()) : null;
        }

        Object string;
        if (bigDecimal != null) {
            this.dataType = 2;
            string = bigDecimal;
        } else if (obj instanceof CharSequence) {
            this.dataType = 1;
            string = obj.toString();
        } else if (obj instanceof Character) {
            this.dataType = 1;
            string = obj.toString();
        } else if (obj instanceof Boolean) {
            this.dataType = 3;
            string = obj;
        } else if (obj instanceof AstNode) {
            this.dataType = 6;
            string = obj;
        } else if (obj instanceof List) {
            this.dataType = 4;
            string = new ArrayList();
            ((List<Object>) (List<?>) (List)obj).forEach(new ListCopyConsumer(2, (List)string));
        } else {
            // Anything unmatched throws IllegalArgumentException; a null argument throws
            // NullPointerException from getClass instead.
            if (!(obj instanceof Map)) {
                throw new IllegalArgumentException("Unsupported data type '" + obj.getClass().getName() + "'");
            }
            this.dataType = 5;
            HashMap<String, Object> map = new HashMap<>();

            Map<?, ?> rawMap = (Map<?, ?>) obj;

            for (Map.Entry<?, ?> next : rawMap.entrySet()) {
                // Keys are turned into strings, so keys 1 and "1" collide and one overwrites the
                // other, and a null key throws NullPointerException; values are wrapped
                // recursively, so nested maps and lists are converted too.
                String key = next.getKey().toString();

                map.put(key, new EvalResult(next.getValue()));
            }
            string = map;
        }

        this.value = string;
    }

    public final boolean isNumber() {
        return this.dataType == 2;
    }

    public final Boolean asBoolean() {
        int i = Utils.toKind(dataType);
        // Kind 0 holds a String, so only text equal to "true", ignoring case, gives true.
        if (i == 0) {
            return Boolean.parseBoolean((String) this.value);
        }
        if (i != 1) {
            return i != 2 ? Boolean.FALSE : (Boolean) this.value;
        }
        // The sign is checked rather than equals, so 0.00 counts as zero and yields false here.
        return ((BigDecimal) this.value).signum() != 0;
    }

    public final int compareValue(EvalResult other) {
        int i = Utils.toKind(this.dataType);
        if (i != 1) {
            // Kinds other than the decimal and boolean ones compare by string form, so "10" sorts
            // before "9".
            return i != 2 ? asString().compareTo(other.asString()) : Boolean.compare(asBoolean(), other.asBoolean());
        }
        return asDecimal().compareTo(other.asDecimal());
    }

    public final BigDecimal asDecimal() {
        int i = Utils.toKind(dataType);
        // A String yields ONE only when it parses as true, so "5" becomes ZERO; booleans map to
        // ONE or ZERO and other kinds to ZERO.
        return i != 0 ? i != 1 ? i != 2 ? BigDecimal.ZERO : Boolean.TRUE.equals(this.value) ? BigDecimal.ONE : BigDecimal.ZERO : (BigDecimal) this.value : Boolean.parseBoolean((String) this.value) ? BigDecimal.ONE : BigDecimal.ZERO;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareValue((EvalResult) obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EvalResult)) {
            return false;
        }

        EvalResult other = (EvalResult)obj;
        Object thisValue = this.value;
        // BigDecimal.equals checks scale, so 2.0 and 2.00 are unequal here although compareValue
        // returns 0 for them.
        Object otherValue = other.value;

        if (thisValue == null) {
            if (otherValue != null) {
                return false;
            }
        } else if (!thisValue.equals(otherValue)) {
            return false;
        }

        int thisDataType = this.dataType;
        int otherDataType = other.dataType;

        if (thisDataType != 0) {
            if (!Utils.sameKind(thisDataType, otherDataType)) {
                return false;
            }
        } else if (otherDataType != 0) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        int i = 43;
        // Uses a 59 multiplier with 43 for null parts: a null value with type code 0 gives (43 +
        // 59) * 59 + 43 = 6061.
        int hashCode = obj == null ? 43 : obj.hashCode();
        int i2 = hashCode + 59;
        int i3 = i2 * 59;
        int i4 = this.dataType;


        if (i4 != 0) {
            i = Utils.toKind(i4);
        }

        return i3 + i;
    }

    @Override
    public final String toString() {
        return "EvaluationValue(" +
                "value=" + this.value + ", " +
                "dataType=" + Utils.kindName(this.dataType) + ")";
    }

    public final String asString() {
        int i = this.dataType;
        Object obj = this.value;
        // toPlainString avoids exponent notation, so a number stored as 1E+3 prints as 1000.
        return i == 2 ? ((BigDecimal) obj).toPlainString() : obj.toString();
    }

    public EvalResult(double d, MathContext context) {
        this.dataType = 2;
        // Going through Double.toString keeps the shortest decimal form before the context rounds
        // it; NaN or infinity throws NumberFormatException.
        this.value = new BigDecimal(Double.toString(d), context);
    }
}
