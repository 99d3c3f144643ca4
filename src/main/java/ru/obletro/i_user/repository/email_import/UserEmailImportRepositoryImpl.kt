/*
 * Provides a user's email forward status and email import status, each as a Flow of request
 * results. Each load method builds three lambdas and passes them, with the request type and
 * period, to makeRequestWithPeriod from the delegated RequestDataDelegate: a remote call through
 * api, a read from its own storage mapped to the domain type, and a write of successful results
 * back to that storage. The two paths share no storage.
 */
package ru.obletro.i_user.repository.email_import

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow

import ru.obletro.domain.user.UserEmailForwardStatusInfo
import ru.obletro.domain.user.UserEmailsListImportStatusInfo
import ru.obletro.i_user.api.UserApi

import unnamed.RequestType
import unnamed.ForwardRequestOptions
import unnamed.RequestDataDelegate
import unnamed.RequestResult
import unnamed.RequestResultHandler
import unnamed.Wrapper
import unnamed.mapSuccess

/**
 * callAndMap and makeRequestWithPeriod are not defined here, so they come from the two constructor
 * delegates.
 */
internal class UserEmailImportRepositoryImpl(
	requestResultHandler: RequestResultHandler,
	requestDataDelegate: RequestDataDelegate,

	internal val api: UserApi,
	private val importStorage: UserEmailImportStorage,
	private val forwardStorage: UserEmailForwardStorage
) : UserEmailImportRepository,
	RequestResultHandler by requestResultHandler,
	RequestDataDelegate by requestDataDelegate {

	override suspend fun loadEmailForwardStatus(
		request: RequestType,
		period: ForwardRequestOptions
	): Flow<RequestResult<Wrapper<UserEmailForwardStatusInfo>>> =
		makeRequestWithPeriod(
			requestType = request,
			period = period,
			remoteSource = { callAndMap { api.getUserEmailForwardStatus() } },
			localSource = {
				val result = try {
					RequestResult.Success(forwardStorage.get(""))
				} catch (e: CancellationException) {
					// Cancellation is rethrown so the coroutine stops, rather than being caught
					// below as a Throwable and turned into an Error.
					throw e
				} catch (e: Throwable) {
					RequestResult.Error(e)
				}
				result.mapSuccess { it.toDomain() }
			},
			updateLocal = { result ->
				// Failures while writing to the storage are ignored
				if (result is RequestResult.Success) {
					try {
						forwardStorage.set("", UserEmailForwardStatusInfoStorageDTO(result.value))
						RequestResult.Success(Unit)
					} catch (e: CancellationException) {
						throw e
					} catch (e: Throwable) {
						RequestResult.Error(e)
					}
				}
			}
		)

	override suspend fun loadEmailsImportStatus(
		request: RequestType,
		period: ForwardRequestOptions
	): Flow<RequestResult<Wrapper<UserEmailsListImportStatusInfo>>> =
		makeRequestWithPeriod(
			requestType = request,
			period = period,
			remoteSource = { callAndMap { api.getUserEmailsImportStatus() } },
			localSource = {
				val result = try {
					// Reads and maps the same way as the forward status path, but from
					// importStorage.
					RequestResult.Success(importStorage.get(""))
				} catch (e: CancellationException) {
					throw e
				} catch (e: Throwable) {
					RequestResult.Error(e)
				}
				result.mapSuccess { it.toDomain() }
			},
			updateLocal = { result ->
				// Failures while writing to the storage are ignored
				if (result is RequestResult.Success) {
					try {
						importStorage.set("", UserEmailImportStatusInfoStorageDTO(result.value))
						RequestResult.Success(Unit)
					} catch (e: CancellationException) {
						throw e
					} catch (e: Throwable) {
						RequestResult.Error(e)
					}
				}
			}
		)

}
