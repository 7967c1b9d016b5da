/*
 * Fetches alchemy data through AppService and hands the outcome to an OnGetAlchemyListener.
 * getAlchemy returns at once. The Retrofit callback later calls one listener method, passing the
 * AlchemyWrapper on success.
 */
package com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab;

import com.miravio.theelderscrollsonlinefree.data.AppService;
import com.miravio.theelderscrollsonlinefree.data.domains.crafting.alchemy.tab.listeners.OnGetAlchemyListener;
import com.miravio.theelderscrollsonlinefree.data.models.wrappers.AlchemyWrapper;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlchemyTabDomain implements IAlchemyTabDomain {

	private final AppService appService;

	@Inject
	public AlchemyTabDomain(AppService appService) {
		this.appService = appService;
	}

	@Override
	public void getAlchemy(final OnGetAlchemyListener listener) {
		appService.getAlchemy(new Callback<AlchemyWrapper>() {
			@Override
			public void success(AlchemyWrapper alchemyWrapper, Response response) {
				listener.onGetAlchemySuccessful(alchemyWrapper);
			}

			@Override
			public void failure(RetrofitError error) {
				// The cause of the failure is dropped. The listener always gets this fixed text,
				// not an ErrorHandler message like the one the mundus stone and skill viewer
				// domains pass.
				listener.onGetAlchemyFailure("Error getting alchemy information");
			}
		});
	}
}
