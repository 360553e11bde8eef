package shared.util;

import com.example.sdk.functional.Mapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Utils {

    /**
     * Maps each item; items mapped to null are left out.
     */
    public static <I, O> List<O> transform(Collection<I> items, Mapper<? super I, ? extends O> mapper) {
        List<O> result = new ArrayList<>();
        for (I item : items) {
            O mapped = mapper.map(item);
            if (mapped != null) {
                result.add(mapped);
            }
        }
        return result;
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /**
     * The constant of that name, or null when there is none.
     */
    public static <E extends Enum<E>> E parseEnum(Class<E> type, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
