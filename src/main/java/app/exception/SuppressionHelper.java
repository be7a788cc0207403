/*
 * Calls Throwable.addSuppressed through reflection and does nothing when the lookup found no such
 * method. The method handles are resolved once, when the nested holder class is first initialised
 * on first use.
 */
package app.exception;

import app.legacy.ClassArrays;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SuppressionHelper {

    // Reflective handles to Throwable's suppression methods; null where the runtime lacks them
    private static final class SuppressionMethods {
        public static final Method addSuppressedMethod;
        public static final SuppressionMethods instance = new SuppressionMethods();
        public static final Method getSuppressedMethod;

        static {
            // getMethods returns the public methods, inherited ones included.
            Method[] throwableMethods = Throwable.class.getMethods();
            Method methodFindFirst = null;
            int length = throwableMethods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    methodFindFirst = null;
                    break;
                }
                Method it = throwableMethods[i];
                if (it.getName().equals("addSuppressed")) {
                    Class<?>[] clsArr = it.getParameterTypes();
                    // A method named addSuppressed is kept only when its parameter types, passed
                    // through ClassArrays.singleElement, come out as Throwable; otherwise the scan
                    // moves on.
                    if (Throwable.class.equals(ClassArrays.singleElement(clsArr))) {
                        methodFindFirst = it;
                        break;
                    } else {
                        i++;
                    }
                } else {
                    i++;
                }
            }
            // Stays null when no method matched, which turns addSuppressed below into a no-op.
            addSuppressedMethod = methodFindFirst;
            methodFindFirst = null;
            int length2 = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                }
                Method it2 = throwableMethods[i2];
                // Matched by name alone, taking the first method with that name.
                if (it2.getName().equals("getSuppressed")) {
                    methodFindFirst = it2;
                    break;
                }
                i2++;
            }
            getSuppressedMethod = methodFindFirst;
        }
    }

    public void addSuppressed(Throwable throwable, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method = SuppressionMethods.addSuppressedMethod;
        if (method != null) {
            // An exception thrown by the target comes back wrapped in InvocationTargetException
            // and reaches the caller.
            method.invoke(throwable, new Object[]{exception});
        }
    }
}
