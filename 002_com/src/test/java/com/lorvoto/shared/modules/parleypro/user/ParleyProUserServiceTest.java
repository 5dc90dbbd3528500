/*
 * Checks ParleyProUserService against a mocked CLM user proxy, handed out through an overridden
 * getServiceToServiceProxy for any client. Upsert first reads the user's prior state by GUID and,
 * when that comes back 404, by email; the result keeps that state so a revert can write it back
 * or, when there was none, delete the new user. Deactivation looks up the entity's GUID and turns
 * API failures into an OperationResult, with only one error code given its own message.
 */
package com.lorvoto.shared.modules.parleypro.user;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.modules.common.entity.dto.EntityDTO;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserDTO;
import com.lorvoto.shared.modules.parleypro.dto.ClmUserUpsertResult;
import com.lorvoto.shared.modules.parleypro.dto.OperationResult;
import com.lorvoto.shared.modules.parleypro.enums.ClmErrorCode;
import com.lorvoto.shared.modules.parleypro.exceptions.ClmApiException;
import com.lorvoto.shared.modules.parleypro.proxies.ParleyProUserProxy;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;

import retrofit2.Call;
import retrofit2.Response;

/**
 * CLM user upsert with its revert, and deactivation's error mapping, against a mocked CLM user API.
 */
public class ParleyProUserServiceTest {

    private final ParleyProUserProxy proxy = mock(ParleyProUserProxy.class);
    /**
     * The subclass returns the shared mock for every client id, so no real service-to-service
     * client is built.
     */
    private final ParleyProUserService service = new ParleyProUserService() {
        @Override
        protected ParleyProUserProxy getServiceToServiceProxy(Class<ParleyProUserProxy> proxyClass, Long clientId) {
            return proxy;
        }
    };

    @Before
    public void setUp() throws Exception {
        EntityDTO entity = new EntityDTO();
        entity.setEntityGUID("G-7");
        SharedEntityService entities = mock(SharedEntityService.class);
        // Entity 7 resolves to GUID G-7, the id the deactivation calls use.
        when(entities.getEntity(7L)).thenReturn(entity);
        set(service, "sharedEntityService", entities);
        // thenAnswer builds each Call lazily: calling ok() inside thenReturn would start a second
        // stubbing inside an unfinished one, which Mockito rejects, and each invocation also gets
        // a fresh Call.
        when(proxy.upsertClmUser(any())).thenAnswer(inv -> ok(null));
        when(proxy.deleteClmUser(any())).thenAnswer(inv -> ok(null));
        // By default the GUID lookup reports not found, so upserts go on to the email lookup
        // unless a test stubs a found user.
        when(proxy.getClmUser(any())).thenAnswer(inv -> error(404, "{\"code\":2003,\"message\":\"not found\"}"));
    }

    @SuppressWarnings("unchecked")
    private static <T> Call<T> ok(T body) throws IOException {
        Call<T> call = mock(Call.class);
        when(call.execute()).thenReturn(Response.success(body));
        return call;
    }

    @SuppressWarnings("unchecked")
    private static <T> Call<T> error(int status, String json) throws IOException {
        Call<T> call = mock(Call.class);
        // The JSON body carries the API's code and message, which the deactivation test relies on
        // to tell one error from another.
        when(call.execute()).thenReturn(Response.error(status, ResponseBody.create(json, MediaType.get("application/json"))));
        return call;
    }

    private static ClmUserDTO user(String guid, String email) {
        ClmUserDTO user = new ClmUserDTO();
        user.setUserGUID(guid);
        user.setEmail(email);
        return user;
    }

    @Test
    public void upsertKeepsThePriorStateAndRevertWritesItBack() throws Exception {
        ClmUserDTO prior = user("G-7", "old@client.com");
        when(proxy.getClmUser("G-7")).thenAnswer(inv -> ok(prior));
        ClmUserDTO updated = user("G-7", "new@client.com");

        ClmUserUpsertResult result = service.upsertClmUser(updated, 3L);
        assertSame(prior, result.getPreviousUserState());
        verify(proxy).upsertClmUser(updated);
        // A user found by GUID means the email lookup is never needed.
        verify(proxy, never()).getClmUserByEmail(any());

        service.revertClmUserUpsert(result, 3L);
        // Revert writes the prior user back and, since one existed, deletes nothing.
        verify(proxy).upsertClmUser(prior);
        verify(proxy, never()).deleteClmUser(any());
    }

    @Test
    public void upsertFallsBackToTheEmailAndRevertDeletesANewUser() throws Exception {
        ClmUserDTO sameEmail = user("G-OTHER", "ann@client.com");
        // The lookup for G-8 keeps its default 404, so this email lookup supplies the prior state.
        when(proxy.getClmUserByEmail("ann@client.com")).thenAnswer(inv -> ok(sameEmail));

        // the user under another GUID with this email is to be unlinked on revert
        ClmUserUpsertResult result = service.upsertClmUser(user("G-8", "ann@client.com"), 3L);
        assertSame(sameEmail, result.getPreviousUserState());
        assertTrue(sameEmail.isUnlinkUserGuid());

        // nobody before: the revert deletes the created user; its failure is not thrown
        when(proxy.getClmUserByEmail("zoe@client.com")).thenAnswer(inv -> error(404, "{}"));
        when(proxy.deleteClmUser("G-9")).thenAnswer(inv -> error(500, "{\"code\":0}"));
        ClmUserUpsertResult created = service.upsertClmUser(user("G-9", "zoe@client.com"), 3L);
        // Both lookups answered 404, so there is no prior state.
        assertNull(created.getPreviousUserState());
        service.revertClmUserUpsert(created, 3L);
        verify(proxy).deleteClmUser("G-9");
    }

    @Test
    public void upsertStopsWhenThePriorUserCannotBeRead() throws Exception {
        // the CLM service is unavailable: that is no answer about the user, so nothing is written
        when(proxy.getClmUser("G-7")).thenAnswer(inv -> error(503, "{\"code\":500,\"message\":\"unavailable\"}"));
        // Even with the email lookup stubbed, the 503 is what surfaces, with its status kept on
        // the exception.
        when(proxy.getClmUserByEmail("ann@client.com")).thenAnswer(inv -> error(404, "{}"));

        ClmApiException e = assertThrows(ClmApiException.class, () -> service.upsertClmUser(user("G-7", "ann@client.com"), 3L));
        assertEquals(503, e.getStatusCode());
        verify(proxy, never()).upsertClmUser(any());
    }

    @Test
    public void deactivationMapsOnlyTheDelegationError() throws Exception {
        when(proxy.deActivateUser("G-7")).thenAnswer(inv -> ok(null));
        assertTrue(service.deActivateUser(7L, 3L).isSuccess());

        // The response with code 2002 is the one error given the delegation message.
        when(proxy.deActivateUser("G-7")).thenAnswer(inv -> error(409, "{\"code\":2002,\"message\":\"has contracts\"}"));
        OperationResult<Void> delegate = service.deActivateUser(7L, 3L);
        assertFalse(delegate.isSuccess());
        assertEquals(ClmErrorCode.NEED_TO_DELEGATE_RESPONSIBILITIES.getMessage(), delegate.getErrorMessage());

        // Any other code, such as 2102 here, falls back to the general message.
        when(proxy.deActivateUser("G-7")).thenAnswer(inv -> error(400, "{\"code\":2102,\"message\":\"duplicate\"}"));
        assertEquals(ClmErrorCode.GENERAL.getMessage(), service.deActivateUser(7L, 3L).getErrorMessage());

        // an unreachable CLM service is a failed result too
        Call<Void> down = mock(Call.class);
        // The IOException from execute must not escape deActivateUser; it ends in the general
        // message.
        when(down.execute()).thenThrow(new IOException("refused"));
        // thenReturn is fine here because this Call was stubbed beforehand, outside any open
        // stubbing.
        when(proxy.deActivateUser("G-7")).thenReturn(down);
        assertEquals(ClmErrorCode.GENERAL.getMessage(), service.deActivateUser(7L, 3L).getErrorMessage());
    }
}
