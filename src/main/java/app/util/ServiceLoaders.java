/*
 * Builds fixed one-element iterators of coroutine service implementations, one for exception
 * handlers and one for main-dispatcher factories, with a new instance on each call.
 */
package app.util;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class ServiceLoaders {
    public static Iterator exceptionHandlerServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch ( Throwable e) {
            // Any construction failure, errors included, is rethrown as ServiceConfigurationError
            // with the original throwable kept as its cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator dispatcherFactoryServices() {
        try {
            // Same pattern as the exception handler.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch ( Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
