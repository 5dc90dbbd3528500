/*
 * Runs EcmClientService against a local JDK HttpServer that serves a fixed ECM org-customer XML
 * reply. The test checks both the request the service sends and the fields it maps into
 * EcmClientConfigDTO. The static block writes a temporary properties file holding the application
 * token and points a system property at it before the service below is created. The WAM user
 * service is a mock that supplies the customer authorization id.
 */
package com.lorvoto.shared.modules.admin.wam;

import static com.lorvoto.shared.TestFields.set;
import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.lorvoto.shared.modules.wam.WamLegacyUserService;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * An ECM org customer's details, read from the ECM service's XML reply.
 */
public class EcmClientServiceTest {
    static {
        // Runs once when the class loads, before the instance fields below create the service.
        try {
            File secrets = File.createTempFile("secrets", ".properties");
            secrets.deleteOnExit();
            // This token is what the server records from the X-LN-Application header and what the
            // assertion on the request expects.
            Files.writeString(secrets.toPath(), "ecm.ecm.token=app-token\n");
            System.setProperty("password.manager.file", secrets.getPath());
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so any failure is wrapped in
            // an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lists two places of business; only the second is marked primary, with a lowercase "y", and
     * the expected POB2 shows that this value counts as primary. The escaped ampersand in the name
     * must come back as "&".
     */
    private static final String REPLY = "<oc:OrgCustomer xmlns:oc=\"http://services.rallevio.com/xmlschema/orgcustomer/1\""
            + " xmlns:h=\"http://services.rallevio.com/xmlschema/header/1\" xmlns:c=\"http://services.rallevio.com/xmlschema/common/1\">"
            + "<h:Header><h:StatusCode>200</h:StatusCode><h:StatusMessage>OK</h:StatusMessage></h:Header>"
            + "<oc:DataArea><oc:OrgCustomerBO><oc:OrgCustomerPGUID>OC1</oc:OrgCustomerPGUID>"
            + "<oc:OrgCustomerName>Acme &amp; Co</oc:OrgCustomerName><oc:ListOfPlaceOfBusiness>"
            + "<c:PlaceOfBusiness><c:POBPGUID>POB1</c:POBPGUID><c:PrimaryAddressIndicator>N</c:PrimaryAddressIndicator></c:PlaceOfBusiness>"
            + "<c:PlaceOfBusiness><c:POBPGUID>POB2</c:POBPGUID><c:PrimaryAddressIndicator>y</c:PrimaryAddressIndicator></c:PlaceOfBusiness>"
            + "</oc:ListOfPlaceOfBusiness><oc:OLCMOptOutFlag>no</oc:OLCMOptOutFlag><oc:OLCMTopParentPGUID>TOP</oc:OLCMTopParentPGUID>"
            + "</oc:OrgCustomerBO></oc:DataArea></oc:OrgCustomer>";

    private final EcmClientService service = new EcmClientService();
    private final WamLegacyUserService wam = mock(WamLegacyUserService.class);
    /**
     * Created inside the test, so tearDown relies on the test having got far enough to create it.
     */
    private HttpServer server;
    private String request;

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void detailsTakeNamePrimaryPlaceOfBusinessAnchorAndAuthorization() throws Exception {
        // Port 0 lets the operating system choose a free port, which is read back when the base
        // URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ecm/", exchange -> {
            // Records the path with its query together with the application header, so one
            // assertion checks both.
            request = exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("X-LN-Application");
            byte[] body = REPLY.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/xml");
            // The length given here must match the number of bytes written next.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        set(service, "ECM_BASE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/ecm/");
        set(service, "wamLegacyUserService", wam);
        // WAM knows no authorization for the customer; BPS does.
        when(wam.getCounselLinkProductSwitcherAuthorizationId("OC1")).thenReturn("AUTH-7");

        EcmClientConfigDTO details = service.getEcmOrgCustomerDetails("OC1");

        // The service added "orgcustomer?orgcustpguid=" and the id to the base URL, and sent the
        // token from the properties file.
        assertEquals("/ecm/orgcustomer?orgcustpguid=OC1 app-token", request);
        assertEquals("OC1", details.getOrgCustomerPGUID());
        assertEquals("Acme & Co", details.getOrgCustomerName());
        // POB2 is the place of business whose primary indicator was "y".
        assertEquals("POB2", details.getPlaceOfBusinessPGUID());
        assertEquals("TOP", details.getAnchorOrgCustomerPGUID());
        assertEquals("AUTH-7", details.getCustomerAuthorizationId());
    }
}
