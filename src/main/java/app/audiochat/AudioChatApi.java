package app.audiochat;

import ui.support.PagedListRemote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Interface with the HTTP calls of the audio chat service
 *
 * */
public interface AudioChatApi {

    /**
     * Request to create a token from the backend
     *
     * @param body current location of the device
     * @return the token created by the backend
     * */
    @POST("v1/user")
    Object createUser(@Body CreateAudioUserTokenRequest body,Continuation<? super String> continuation);

    /**
     * Request to send the recorded audio
     *
     * @param audio multipart with the audio of the user
     * */
    @Multipart
    @POST("v1/message/audio")
    Object sendAudioMessage(@Part MultipartBody.Part audio,Continuation<? super Unit> continuation);

    /**
     * Request to receive the backend messages of a session
     *
     * @param chatSessionId id of the session
     * @param dateTime date and time sent to the backend
     * */
    @GET("v1/message/received")
    Object receiveMessage(
            @Query("sessionId") String chatSessionId,
            @Query("dateTime") String dateTime,
            Continuation<? super PagedListRemote<AudioChatDataRemote>> continuation
    );
}
