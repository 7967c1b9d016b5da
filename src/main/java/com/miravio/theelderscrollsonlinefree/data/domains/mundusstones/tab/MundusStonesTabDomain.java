/*
 * Fetches mundus stones through AppService and reports back to an OnGetStonesListener. The call
 * returns at once. Retrofit later invokes success with the MundusStoneWrapper, or failure, whose
 * RetrofitError ErrorHandler.handle turns into the message string.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.mundusstones.tab;

import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.MundusStoneWrapper;
import com.miravio.theelderscrollsonlinefree.utils.ErrorHandler;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MundusStonesTabDomain implements IMundusStonesTabDomain {

	private final AppService appService;

	@Inject
	public MundusStonesTabDomain(AppService appService) {
		this.appService = appService;
	}

	@Override
	public void getMundusStones(final OnGetStonesListener listener) {
		appService.getMundusStones(new Callback<MundusStoneWrapper>() {
			@Override
			public void success(MundusStoneWrapper mundusStones, Response response) {
				listener.onGetStonesSuccessful(mundusStones);
			}

			@Override
			public void failure(RetrofitError error) {
				// The text comes from ErrorHandler.handle, so it varies with the error's cause
				// instead of being fixed.
				listener.onGetStonesFailure(ErrorHandler.handle(error));
			}
		});

	}
}
