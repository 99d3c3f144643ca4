/*
 * Converts network, HTTP and API failures into the app's domain error types. Connectivity failures
 * become NoInternetError, server error responses become ApiError, and anything else becomes
 * UnspecifiedError with the throwable's message. Execution and I/O exceptions that carry a cause
 * are mapped through that cause instead.
 */
package unnamed;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

import javax.net.ssl.SSLException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.json.JsonElement;

import org.chromium.net.NetworkException;

import retrofit2.HttpException;

import ru.obletro.domain.errors.ApiError;
import ru.obletro.domain.errors.NoInternetError;
import ru.obletro.domain.errors.UnspecifiedError;
import ru.obletro.network.errors.CommonApiError;
import ru.obletro.network.retrofit_ext.error.NetworkFailedError;

public final class NetworkErrorMapper {
    public static Throwable mapError(Throwable error) {
        // These are tested before the generic IOException branch below, so, for example, an
        // UnknownHostException maps straight to NoInternetError instead of being unwrapped.
        if ((error instanceof UnknownHostException) || (error instanceof SocketTimeoutException) || (error instanceof NoRouteToHostException) || (error instanceof SSLException) || (error instanceof ConnectException)) {
            return new NoInternetError();
        }
        if (error instanceof NetworkFailedError) {
            NetworkFailedError networkFailedError = (NetworkFailedError) error;
            // Ordinals 0 to 4 map in order to Get, Delete, Put, Post and Patch; any other ordinal
            // throws NoWhenBranchMatchedException.
            int ordinal = networkFailedError.getResponse().ordinal();
            NoInternetType noInternetType;
            if (ordinal == 0) {
                noInternetType = NoInternetType.Get;
            } else if (ordinal == 1) {
                noInternetType = NoInternetType.Delete;
            } else if (ordinal == 2) {
                noInternetType = NoInternetType.Put;
            } else if (ordinal == 3) {
                noInternetType = NoInternetType.Post;
            } else if (ordinal == 4) {
                noInternetType = NoInternetType.Patch;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            return new NoInternetError(noInternetType);
        } else if (error instanceof CommonApiError) {
            CommonApiError commonApiError = (CommonApiError) error;
            String message = commonApiError.getErrorMessage();
            int code = commonApiError.getCode();
            JsonElement details = commonApiError.getDetails();
            return new ApiError(code, details, message);
        } else if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            String message = httpException.message();
            int code = httpException.code();
            // Plain HTTP errors have no details, so null is passed where CommonApiError supplies
            // them.
            return new ApiError(code, null, message);
        } else if (error instanceof NetworkException) {
            return new NoInternetError();
        } else {
            if ((error instanceof ExecutionException) || (error instanceof IOException)) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    // Recursion follows the cause chain; for example, an ExecutionException
                    // wrapping a SocketTimeoutException ends up as NoInternetError.
                    return mapError(cause);
                }
                String localizedMessage = error.getLocalizedMessage();
                if (localizedMessage == null) {
                    // A null message becomes an empty string, so UnspecifiedError always gets a
                    // string.
                    localizedMessage = "";
                }
                return new UnspecifiedError(localizedMessage);
            }
            String localizedMessage = error.getLocalizedMessage();
            if (localizedMessage == null) {
                localizedMessage = "";
            }
            return new UnspecifiedError(localizedMessage);
        }
    }
}
