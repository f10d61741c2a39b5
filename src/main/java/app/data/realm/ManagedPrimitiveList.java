/*
 * Backs a managed list of integral numbers with a native list that stores every element as a long.
 * Writes widen any Number through longValue, and reads narrow the stored long back to the element
 * class given at construction. Reads work only for Long, Integer, Short and Byte element classes.
 */
package app.data.realm;

import io.realm.BaseRealm;
import io.realm.internal.OsList;

import java.util.Locale;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ManagedPrimitiveList<T> extends ManagedList<T> {
    public ManagedPrimitiveList(BaseRealm realm,
                         OsList osList,
                         Class<T> elementType) {
        super(realm, osList, elementType);
    }

    @Override
    public void setValue(int index, Object object) {
        osList.setLong(index, (((Number) object).longValue()));
    }

    @Override
    public T getValue(int index) {
        // Stored values come back as Long or null, and null is returned for every element class.
        // Narrowing truncates: a stored 300 read as Byte gives 44.
        Long result = (Long) osList.getValue(index);
        if (result == null) {
            return null;
        }

        if (clazz == Long.class) {
            return (T) result;
        } else if (clazz == Integer.class) {
            return clazz.cast(result.intValue());
        } else if (clazz == Short.class) {
            return clazz.cast(result.shortValue());
        } else if (clazz == Byte.class) {
            return clazz.cast(result.byteValue());
        }

        throw new IllegalStateException("Unexpected element type: " + clazz.getName());
    }

    @Override
    public void validateValue(Object value) {
        // Null passes validation, and so does any Number subclass; what gets stored is its
        // longValue.
        if (null == value) {
            return;
        } else if (!(value instanceof Number)) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                            value.getClass().getName()));
        }
    }

    @Override
    public void setRawValue(int index, Object value) {
        osList.insertLong(index, (((Number) value).longValue()));
    }

    @Override
    public void addValue(Object value) {
        osList.addLong((((Number) value).longValue()));
    }
}
