/*
 * Carries out the skill viewer calls over AppService and turns each Retrofit callback into the
 * matching listener method. Every method starts an asynchronous request and returns at once.
 * Success passes the response body straight through, and failure passes ErrorHandler.handle's
 * text. getSkills alone reads more of the reply: on success it pulls out the etag header, and it
 * treats a 304 reply as not changed rather than as a failure.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.skillviewer;

import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnDeleteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetCharactersListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsForCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnGetSkillsListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnOverwriteCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.domains.skillviewer.listeners.OnSaveCharacterListener;
import com.miravio.theelderscrollsonlinefree.data.models.ESOCharacter;
import com.miravio.theelderscrollsonlinefree.data.models.requests.OverwriteCharacterSkillsRequest;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.BaseWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetCharactersWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsForCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.GetSkillsWrapper;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.SavedCharacterWrapper;
import com.miravio.theelderscrollsonlinefree.utils.ErrorHandler;

import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;

public class SkillViewerDomain implements ISkillViewerDomain {
	private final AppService appService;

	public SkillViewerDomain(AppService appService) {
		this.appService = appService;
	}

	@Override
	public void getSkills(String etag, final OnGetSkillsListener listener) {
		appService.getSkills(etag, new Callback<GetSkillsWrapper>() {
			@Override
			public void success(GetSkillsWrapper getSkillsWrapper, Response response) {
				// Success is reported once, with the etag header (matched without regard to case), or
				// null when the reply carries none.
				String responseEtag = null;
				// The loop has no break, so when several etag headers arrive the last one wins.
				// For example, headers ETag a and then etag b give b.
				for (Header header : response.getHeaders()) {
					if (header.getName().equalsIgnoreCase("etag"))
						responseEtag = header.getValue();
				}
				listener.onGetSkillsSuccessful(getSkillsWrapper, responseEtag);

			}

			@Override
			public void failure(RetrofitError error) {
				// A network or conversion error carries no response, so the null check must come
				// first. Only a reply with status 304 (HTTP_NOT_MODIFIED) counts as unchanged, and
				// onGetSkillsFailure is not called for it.
				if (error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_NOT_MODIFIED) {
					listener.onGetSkillsNotChanged();
				} else {
					// Any other status, such as 500, or a missing response lands here with
					// ErrorHandler's message.
					listener.onGetSkillsFailure(ErrorHandler.handle(error));
				}
			}
		});
	}

	@Override
	public void saveCharacter(ESOCharacter character, final OnSaveCharacterListener listener) {
		// The save goes through saveBrowserCharacter, and the success body is a
		// SavedCharacterWrapper, the same type that overwriteCharacter receives.
		appService.saveBrowserCharacter(character, new Callback<SavedCharacterWrapper>() {
			@Override
			public void success(SavedCharacterWrapper savedCharacterWrapper, Response response) {
				listener.onSaveCharacterListenerSuccessful(savedCharacterWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onSaveCharacterListenerFailure(ErrorHandler.handle(error));
			}
		});
	}

	@Override
	public void overwriteCharacter(long id, OverwriteCharacterSkillsRequest skills, final OnOverwriteCharacterListener listener) {
		// id and skills are passed to updateBrowserCharacter unchecked, and the reply is handled
		// exactly like saveCharacter's.
		appService.updateBrowserCharacter(id, skills, new Callback<SavedCharacterWrapper>() {
			@Override
			public void success(SavedCharacterWrapper savedCharacterWrapper, Response response) {
				listener.onOverwriteCharacterSuccessful(savedCharacterWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onOverwriteCharacterFailure(ErrorHandler.handle(error));
			}
		});
	}

	@Override
	public void getCharacters(final OnGetCharactersListener listener) {
		// Lists characters through getBrowserCharacter, with the body arriving as one
		// GetCharactersWrapper.
		appService.getBrowserCharacter(new Callback<GetCharactersWrapper>() {
			@Override
			public void success(GetCharactersWrapper getCharactersWrapper, Response response) {
				listener.onGetCharactersSuccessful(getCharactersWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onGetCharactersFailure(ErrorHandler.handle(error));
			}
		});
	}

	@Override
	public void getSkillsForCharacter(long id, final OnGetSkillsForCharacterListener listener) {
		appService.getSkillsForCharacter(id, new Callback<GetSkillsForCharacterWrapper>() {
			@Override
			public void success(GetSkillsForCharacterWrapper getSkillsForCharacterWrapper, Response response) {
				listener.onGetSkillsForCharacterSuccessful(getSkillsForCharacterWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onGetSkillsForCharacterFailure(ErrorHandler.handle(error));
			}
		});
	}

	@Override
	public void deleteCharacter(long id, final OnDeleteCharacterListener listener) {
		// Deletion reports success with a plain BaseWrapper, the same body type that registration
		// success carries.
		appService.deleteCharacter(id, new Callback<BaseWrapper>() {
			@Override
			public void success(BaseWrapper baseWrapper, Response response) {
				listener.onDeleteCharacterSuccessful(baseWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				listener.onDeleteCharacterFailure(ErrorHandler.handle(error));
			}
		});
	}


}
