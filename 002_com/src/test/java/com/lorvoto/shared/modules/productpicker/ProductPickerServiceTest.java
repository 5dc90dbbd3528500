/*
 * Tests getAuthorizedProductsByWamPermID against a local HTTP server that serves the product list,
 * and against a mocked WamLegacyUserService that answers authorization. The service reads the list
 * from the navigation/products path under the injected base URL. It asks WAM about all listed
 * component ids in one request and keeps the authorized ones. It then drops any item whose
 * suppressIfIds names another authorized component. Each test sets the WAM answer through
 * authorize() before calling the service, and the status field lets a test make the server fail.
 */
package com.lorvoto.shared.modules.productpicker;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.productpicker.dto.ProductPickerDTO;
import com.lorvoto.shared.modules.productpicker.dto.ProductSwitcherItems;
import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.lorvoto.shared.modules.wam.dto.WamLegacyCheckUserAuthorizationsRequestDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsDTO;
import com.lorvoto.shared.modules.wam.dto.WamUserAuthorizationsResponseDTO;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * The products a user may switch to: the picker's list, kept to what WAM authorizes, less the suppressed ones.
 */
public class ProductPickerServiceTest {

    private final WamLegacyUserService wam = mock(WamLegacyUserService.class);
    private final ProductPickerService service = new ProductPickerService();
    private HttpServer server;
    /**
     * Read on every request, so a test can switch the server to an error after setUp has started
     * it.
     */
    private int status = 200;
    // 1 is hidden when 3 is authorized; 2 would be hidden by 4, which the user lacks
    private final String products = "{\"productSwitcherItems\":[{\"componentId\":\"1\",\"suppressIfIds\":[\"3\"]},"
            + "{\"componentId\":\"2\",\"suppressIfIds\":[\"4\"]},{\"componentId\":\"3\"},{\"componentId\":\"4\"},{\"componentId\":\"5\"}]}";

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port; the real port is read back below to build the base
        // URL, so no fixed port is needed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/navigation/products", exchange -> {
            byte[] body = products.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The same body is sent with any status, so the 500 case shows that the service judges
            // by status and not by body.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        set(service, "productPickerBaseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        set(service, "wamLegacyUserService", wam);
    }

    @After
    public void tearDown() {
        // A stop delay of 0 releases the port at once between tests.
        server.stop(0);
    }

    /** WAM answers with the given components authorized and every other one of 1..5 not. */
    private ArgumentCaptor<WamLegacyCheckUserAuthorizationsRequestDTO> authorize(Long... ids) {
        List<WamUserAuthorizationsDTO> infos = new ArrayList<>();
        for (long id = 1; id <= 5; id++) {
            WamUserAuthorizationsDTO info = new WamUserAuthorizationsDTO();
            info.setComponentId(id);
            // contains autoboxes the long loop id to Long, so it equals a matching given value
            // such as 3L.
            info.setAuthorized(Arrays.asList(ids).contains(id));
            infos.add(info);
        }
        WamUserAuthorizationsResponseDTO response = new WamUserAuthorizationsResponseDTO();
        response.setWamUserAuthorizationsDTO(infos);
        ArgumentCaptor<WamLegacyCheckUserAuthorizationsRequestDTO> request = ArgumentCaptor.forClass(WamLegacyCheckUserAuthorizationsRequestDTO.class);
        // The stub answers only for perm-1. The captor records the request so a test can read the
        // component ids that were sent.
        when(wam.checkUserAuthorization(eq("perm-1"), request.capture())).thenReturn(response);
        return request;
    }

    private static List<String> ids(ProductPickerDTO dto) {
        return dto.getProductSwitcherItems().stream().map(ProductSwitcherItems::getComponentId).collect(Collectors.toList());
    }

    @Test
    public void authorizedProductsLessTheSuppressedOnes() {
        authorize(1L, 2L, 3L, 5L);
        // Authorized are 1, 2, 3 and 5. Item 1 goes because its suppressor 3 is authorized. Item 2
        // stays because 4 is not authorized. Item 4 itself is unauthorized. That leaves 2, 3 and 5
        // in list order.
        assertEquals(Arrays.asList("2", "3", "5"), ids(service.getAuthorizedProductsByWamPermID("perm-1")));
    }

    @Test
    public void missingUserOrProductListGivesNullOrEmpty() {
        // A null perm id gives null, not a DTO with an empty list.
        assertNull(service.getAuthorizedProductsByWamPermID(null));
        status = 500;
        // With status 500 the list cannot be read, and the result is a DTO with an empty item list
        // rather than null.
        assertTrue(service.getAuthorizedProductsByWamPermID("perm-1").getProductSwitcherItems().isEmpty());
    }

    @Test
    public void everyComponentIsAskedOfWamSpaceSeparated() {
        ArgumentCaptor<WamLegacyCheckUserAuthorizationsRequestDTO> request = authorize();
        assertTrue(service.getAuthorizedProductsByWamPermID("perm-1").getProductSwitcherItems().isEmpty());
        // All five ids from the list go in one space-separated string, even though WAM authorizes
        // none of them.
        assertEquals("1 2 3 4 5", request.getValue().getComponentIdsList());
    }
}
