/*
 * Declares the REST API as a Retrofit interface. Each method maps to an HTTP verb and path and
 * returns nothing; the parsed response or a RetrofitError arrives later in its Callback. @Path
 * values fill the {id} segment, @Body objects are serialized by the configured converter and
 * @FormUrlEncoded methods send their @Field values as form fields. getSkills passes the caller's
 * etag in If-None-Match.
 */
package com.miravio.theelderscrollsonlinefree.data;

import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.requests.CreateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;
import com.miravio.theelderscrollsonlinefree.data.models.requests.UpdateUserRequest;
import com.miravio.theelderscrollsonlinefree.data.models.responses.LoginResponse;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetCharactersWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.MundusStoneWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;

public interface AppService {

    // --- Skills
    @GET("/api/skills")
    void getSkills(@Header("If-None-Match") String etag, Callback<GetSkillsWrapper> callback);

    // --- Saved Character
    @GET("/api/characters/{id}")
    void getSkillsForCharacter(@Path("id") long characterId, Callback<GetSkillsForCharacterWrapper> callback);

    /**
     * POST creates a character from the full ESOCharacter body; the PUT below sends a different
     * body type to an existing id, and both reply with a SavedCharacterWrapper.
     */
    @POST("/api/characters")
    void saveBrowserCharacter(@Body ESOCharacter character, Callback<SavedCharacterWrapper> callback);

    @PUT("/api/characters/{id}")
    void updateBrowserCharacter(@Path("id") long characterId, @Body OverwriteCharacterSkillsRequest request,
                                Callback<SavedCharacterWrapper> callback);

    /**
     * The reply carries only a BaseWrapper, not the deleted character.
     */
    @DELETE("/api/characters/{id}")
    void deleteCharacter(@Path("id") long characterId, Callback<BaseWrapper> callback);

    // --- Characters
    @GET("/api/characters")
    void getBrowserCharacter(Callback<GetCharactersWrapper> callback);

    // --- User
    @GET("/api/users/login")
    void login(Callback<LoginResponse> callback);

    @POST("/api/users")
    void register(@Body CreateUserRequest request, Callback<BaseWrapper> callback);

    /**
     * Sends the email as a form field rather than as a JSON body.
     */
    @POST("/api/users/forgot-password")
    @FormUrlEncoded
    void forgotPassword(@Field("email") String email, Callback<BaseWrapper> callback);

    /**
     * This method and updateUser both PUT to /api/users/{id}; this one sends only a password form
     * field, while updateUser sends a serialized request body and gets a LoginResponse back.
     */
    @PUT("/api/users/{id}")
    @FormUrlEncoded
    void changePassword(@Path("id") long userId, @Field("password") String newPassword, Callback<BaseWrapper> callback);

    @PUT("/api/users/{id}")
    void updateUser(@Path("id") long userId, @Body UpdateUserRequest request, Callback<LoginResponse> callback);

    // --- Crafting
    @GET("/api/crafting/alchemy")
    void getAlchemy(Callback<AlchemyWrapper> callback);


    // --- Mundus Stones
    @GET("/api/mundus-stones")
    void getMundusStones(Callback<MundusStoneWrapper> callback);
}
