/*
 * Stand-in for ButterKnife's runtime entry point (com.jakewharton:butterknife, not served here;
 * butterknife-runtime, which is, holds Unbinder, Utils and the listeners but not this class).
 * bind() finds the generated TARGET_ViewBinding class of the target or its nearest superclass
 * and constructs it, as the real library does.
 */
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            Constructor<?> constructor = bindingConstructor(type);
            if (constructor == null) continue;
            try {
                return (Unbinder) constructor.newInstance(target, source);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException("Unable to create binding instance.", cause);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to invoke " + constructor, e);
            }
        }
        return Unbinder.EMPTY;
    }

    private static Constructor<?> bindingConstructor(Class<?> type) {
        String name = type.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) return null;
        try {
            Class<?> binding = Class.forName(name + "_ViewBinding", true, type.getClassLoader());
            for (Constructor<?> constructor : binding.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length == 2 && parameters[1] == View.class && parameters[0].isAssignableFrom(type)) {
                    return constructor;
                }
            }
            return null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
