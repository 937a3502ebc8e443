// Stand-in for XHttp2's XHttpProxy, written from the project's callers: builds the calls of an API
// interface from its @NetMethod annotations. Arguments go, by paramType, into a JSON object of the
// named arguments (1), a form body (2), the URL query (3) or, as the single argument, the JSON body
// (4); a GET always sends them in the URL query. accessToken adds the signed-in user's token.
package com.xuexiang.xhttp2;

import com.xuexiang.xhttp2.annotation.NetMethod;
import com.xuexiang.xhttp2.request.HttpCall;
import com.xuexiang.xhttp2.request.RequestBodies;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.RequestBody;

public final class XHttpProxy {
    private XHttpProxy() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T proxy(Class<T> api) {
        return (T) Proxy.newProxyInstance(api.getClassLoader(), new Class<?>[]{api}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(api, args);
            }
            return call(method, args == null ? new Object[0] : args);
        });
    }

    private static Object call(Method method, Object[] args) {
        NetMethod net = method.getAnnotation(NetMethod.class);
        if (net == null) {
            throw new IllegalArgumentException(method + " has no @NetMethod");
        }
        String action = net.action().toUpperCase(Locale.ROOT);
        Map<String, Object> named = new LinkedHashMap<>();
        String[] names = net.parameterNames();
        for (int i = 0; i < names.length && i < args.length; i++) {
            named.put(names[i], args[i]);
        }
        Map<String, Object> query = new LinkedHashMap<>();
        RequestBody body = null;
        if ("GET".equals(action) || net.paramType() == NetMethod.URL_QUERY) {
            query.putAll(named);
        } else if (net.paramType() == NetMethod.FORM_BODY) {
            body = RequestBodies.form(named);
        } else if (net.paramType() == NetMethod.JSON_OBJECT) {
            body = RequestBodies.json(args.length > 0 ? args[0] : null);
        } else {
            body = RequestBodies.json(named);
        }
        if (body == null && !"GET".equals(action) && !"DELETE".equals(action)) {
            body = RequestBodies.form(named);
        }
        return HttpCall.execute(action, HttpCall.url(net.url(), query), body, net.accessToken(), dataType(method));
    }

    /** X of a method returning Observable&lt;X&gt;. */
    private static Type dataType(Method method) {
        Type type = method.getGenericReturnType();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
