package com.lantarix.news.network;

import com.google.gson.reflect.TypeToken;
import com.lantarix.news.model.response.HttpResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the answer of one request. The type of {@code data} is read from the subclass's generic
 * superclass, so callers write {@code new ResponseCallback<RespDataList<News>>() {...}} and pass
 * no Type.
 */
public abstract class ResponseCallback<T> {

    private final Type dataType = resolveDataType(getClass());

    public abstract void onSuccess(HttpResponse<T> response);

    public abstract void onFailure(int code, String message);

    /**
     * A callback that is not silent shows the failure message as a toast.
     */
    public boolean isSilent() {
        return false;
    }

    /**
     * A background callback runs on the worker thread instead of the main thread.
     */
    public boolean isBackground() {
        return false;
    }

    Type getDataType() {
        return dataType;
    }

    /**
     * Walks up from the concrete class to ResponseCallback, substituting type variables of
     * intermediate generic subclasses. An unresolved variable leaves the data as Object.
     */
    private static Type resolveDataType(Class<?> cls) {
        Map<TypeVariable<?>, Type> vars = new HashMap<>();
        Type type = cls.getGenericSuperclass();
        while (type != null) {
            Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                TypeVariable<?>[] params = raw.getTypeParameters();
                for (int i = 0; i < params.length; i++) {
                    vars.put(params[i], substitute(args[i], vars));
                }
            }
            if (raw == ResponseCallback.class) {
                return vars.containsKey(raw.getTypeParameters()[0]) ? vars.get(raw.getTypeParameters()[0]) : Object.class;
            }
            type = raw.getGenericSuperclass();
        }
        return Object.class;
    }

    private static Type substitute(Type type, Map<TypeVariable<?>, Type> vars) {
        if (type instanceof TypeVariable) {
            return vars.containsKey(type) ? vars.get(type) : Object.class;
        }
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments().clone();
            for (int i = 0; i < args.length; i++) {
                args[i] = substitute(args[i], vars);
            }
            return TypeToken.getParameterized(((ParameterizedType) type).getRawType(), args).getType();
        }
        return type;
    }
}
