/*
 * Tests which of the four optional user search columns getSearchColumnConfig keeps for a viewer.
 * The stubbed SearchConfigService offers all four columns in a fixed order for any arguments. The
 * service filters them by the viewer's flags on SecurityContext and by client settings from
 * SharedCustomConfigService, SharedSecurityService and SharedEntityService. Each test changes one
 * stub at a time and reads the columns again, so each assertion shows the effect of that single
 * change on the state left by the previous one.
 */
package com.lorvoto.shared.modules.profiles.search;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.enums.ClientConfig;
import com.lorvoto.shared.modules.common.SharedCustomConfigService;
import com.lorvoto.shared.modules.common.entity.SharedEntityService;
import com.lorvoto.shared.search.SearchConfigService;
import com.lorvoto.shared.search.dto.SearchColumnConfig;
import com.lorvoto.shared.search.enums.SearchField;
import com.lorvoto.shared.security.SecurityContext;
import com.lorvoto.shared.security.SharedSecurityService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

/**
 * Which of the user search columns a viewer is shown: persona, intake roles, login id and SSO id.
 */
public class UserSearchServiceTest {

    /**
     * Used both as current client id and as anchor id, so config stubs keyed by CLIENT match
     * whichever of the two the service passes.
     */
    private static final long CLIENT = 3L;
    /**
     * The stub returns the columns in this order, so the assertions list their expected fields in
     * the same order.
     */
    private static final List<UserSearchField> OPTIONAL = Arrays.asList(UserSearchField.PERSONA_NAME,
            UserSearchField.INTAKE_ROLES, UserSearchField.LOGIN_ID, UserSearchField.SSO_ID);

    /**
     * This one mock is injected as both sharedCustomConfigService and customConfigService, so its
     * stubs apply whichever field the service reads.
     */
    private final SharedCustomConfigService config = mock(SharedCustomConfigService.class);
    private final SharedSecurityService security = mock(SharedSecurityService.class);
    private final SharedEntityService entities = mock(SharedEntityService.class);
    private final SearchConfigService searchConfig = mock(SearchConfigService.class);
    private final SecurityContext user = mock(SecurityContext.class);
    private final UserSearchService service = new UserSearchService();

    @Before
    public void setUp() throws Exception {
        set(service, "sharedCustomConfigService", config);
        set(service, "sharedSecurityService", security);
        set(service, "sharedEntityService", entities);
        set(service, "customConfigService", config);
        set(service, "searchConfigService", searchConfig);
        // Building a new list on each call keeps each columns() call independent of any change the
        // service makes to the list it receives.
        when(searchConfig.getSearchColumnConfig(any(), any(), any(), any())).thenAnswer(call -> {
            List<SearchColumnConfig> columns = new ArrayList<>();
            for (UserSearchField field : OPTIONAL) {
                SearchColumnConfig column = new SearchColumnConfig();
                column.setField(field);
                columns.add(column);
            }
            return columns;
        });
        when(user.getCurrentClientId()).thenReturn(CLIENT);
        when(user.getAnchorId()).thenReturn(CLIENT);
    }

    private List<SearchField> columns() {
        // Reduces the kept columns to their fields so the tests compare plain field lists.
        return service.getSearchColumnConfig(user).stream().map(SearchColumnConfig::getField).collect(Collectors.toList());
    }

    @Test
    public void lawFirmUserSeesNoPersonaIntakeOrSsoColumn() {
        when(user.isLawfirmUser()).thenReturn(true);
        when(config.getConfigBoolean(CLIENT, ClientConfig.CLIENT_PERSONA_CONFIG)).thenReturn(false);
        when(config.isMatterIntakeFeatureEnabled(CLIENT)).thenReturn(true);
        // Law firm user, persona config off, intake on: only LOGIN_ID remains. Intake roles stay
        // hidden from law firm users even with the feature on, and SSO_ID is absent.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID), columns());

        // The persona column follows the client's persona setting.
        when(config.getConfigBoolean(CLIENT, ClientConfig.CLIENT_PERSONA_CONFIG)).thenReturn(true);
        assertEquals(Arrays.asList(UserSearchField.PERSONA_NAME, UserSearchField.LOGIN_ID), columns());
    }

    @Test
    public void clientUserOnWamWithoutStandardLoginSeesNoLoginId() {
        when(user.isClientUser()).thenReturn(true);
        when(config.isMatterIntakeFeatureEnabled(CLIENT)).thenReturn(true);
        when(config.isWAMActive(CLIENT)).thenReturn(true);
        // Client user on WAM with intake on: INTAKE_ROLES shows and LOGIN_ID is hidden. Standard
        // login is not yet stubbed, and unstubbed boolean mocks return false.
        assertEquals(Arrays.asList(UserSearchField.INTAKE_ROLES), columns());

        when(config.allowStandardLoginAccess(CLIENT)).thenReturn(true);
        assertEquals(Arrays.asList(UserSearchField.INTAKE_ROLES, UserSearchField.LOGIN_ID), columns());

        when(config.isMatterIntakeFeatureEnabled(CLIENT)).thenReturn(false);
        // Turning intake off removes INTAKE_ROLES and leaves LOGIN_ID, which standard login still
        // allows.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID), columns());
    }

    @Test
    public void ssoIdIsForExamenUsersNotAliasingAndUserAdminsOfSsoClients() {
        when(user.isExamenUser()).thenReturn(true);
        // All other flags are unstubbed and therefore false, so a plain Examen user sees both
        // login id and SSO id.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID, UserSearchField.SSO_ID), columns());
        when(user.isAliasing()).thenReturn(true);
        // While aliasing, SSO_ID is hidden even from an Examen user.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID), columns());

        // A client user admin sees it only when the client signs in through SSO.
        when(user.isExamenUser()).thenReturn(false);
        when(user.isClientUser()).thenReturn(true);
        when(security.hasUserAdminRole(user)).thenReturn(true);
        // isAliasing is still stubbed true here, so these client admin cases run while aliasing.
        // Without client SSO, only LOGIN_ID shows.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID), columns());

        // Client SSO also hides the login id unless standard login is allowed.
        when(config.isClientSSOEnabled(CLIENT)).thenReturn(true);
        // Client SSO on, standard login not allowed: SSO_ID shows and LOGIN_ID goes.
        assertEquals(Arrays.asList(UserSearchField.SSO_ID), columns());
        when(config.isClientSSOEnabled(CLIENT)).thenReturn(false);
        when(entities.isWamSSOActive(CLIENT)).thenReturn(true);
        // WAM SSO active on the entity service also shows SSO_ID, but unlike client SSO it leaves
        // LOGIN_ID in place.
        assertEquals(Arrays.asList(UserSearchField.LOGIN_ID, UserSearchField.SSO_ID), columns());
    }
}
