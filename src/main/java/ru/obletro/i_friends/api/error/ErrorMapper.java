/*
 * Extracts a string code from an API error's JSON detail and turns the invite-related codes into
 * dedicated invite errors. errorCode reads the "code" member of the detail object and yields null
 * when anything is missing or unreadable. mapInviteError switches on that code and otherwise hands
 * back the input throwable unchanged.
 */
package ru.obletro.i_friends.api.error;

import java.util.concurrent.CancellationException;

import ru.obletro.domain.errors.ApiError;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import unnamed.RequestResult;
import unnamed.RequestResultKt;

public abstract class ErrorMapper {
    public static final String errorCode(Throwable th) {
        ApiError apiError;
        if (th instanceof ApiError) {
            apiError = (ApiError) th;
        } else {
            apiError = null;
        }
        // Throwables that are not ApiError, and errors with no detail, both fall through to the
        // null at the bottom.
        if (apiError != null) {
            JsonElement body = apiError.getDetail();
            if (body != null) {
                RequestResult result;
                try {
                    JsonElement code = (JsonElement) JsonElementKt.getJsonObject(body).get("code");
                    String value = code != null ? JsonElementKt.getJsonPrimitive(code).getContent() : null;
                    result = new RequestResult.Success(value);
                } catch (CancellationException e) {
                    throw e;
                } catch (Throwable e) {
                    result = new RequestResult.Error(e);
                }
                return (String) RequestResultKt.getOrDefault(result, null);
            }
        }
        return null;
    }

    public static final Throwable mapInviteError(Throwable th) {
        String errorCode = errorCode(th);
        if (errorCode != null) {
            // Example: detail {"code":"SELF_INVITE"} gives SelfInvite; an unlisted code returns th
            // itself, as does a null code below.
            switch (errorCode) {
                case "ALREADY_FRIENDS":
                    return new FriendsInviteError.AlreadyFriends();
                case "SELF_INVITE":
                    return new FriendsInviteError.SelfInvite();
                case "INVITE_EXHAUSTED":
                    return new FriendsInviteError.InviteExhausted();
                case "NOT_FOUND":
                    return new FriendsInviteError.NotFound();
                default:
                    return th;
            }
        }
        return th;
    }
}
