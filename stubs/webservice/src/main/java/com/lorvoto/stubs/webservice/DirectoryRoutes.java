/*
 * Registers the client, law-firm, timekeeper, user, UCDF and work-intake routes on the shared
 * WebService, whose handlers read and change JSON records held in its tables and reference lists.
 * The helpers withRecord, office, user and withEntity look up the target first and return a 404
 * error reply when it is absent; otherwise they hand it to the route's handler. Saving or deleting
 * a client contact also adds an entry to the contactEvents table, which the events route pages
 * through. UCDF values are kept per entity under an "entity/guid" key and created empty on first
 * access; setField and saveRows check writes against the configurations in the service data. Work
 * intakes start in INTAKE, and the close and reopen routes move them between INTAKE and CLOSED.
 */
package com.lorvoto.stubs.webservice;

import static com.lorvoto.stubs.webservice.WebService.array;
import static com.lorvoto.stubs.webservice.WebService.date;
import static com.lorvoto.stubs.webservice.WebService.eq;
import static com.lorvoto.stubs.webservice.WebService.error;
import static com.lorvoto.stubs.webservice.WebService.merge;
import static com.lorvoto.stubs.webservice.WebService.newGuid;
import static com.lorvoto.stubs.webservice.WebService.note;
import static com.lorvoto.stubs.webservice.WebService.now;
import static com.lorvoto.stubs.webservice.WebService.obj;
import static com.lorvoto.stubs.webservice.WebService.ok;
import static com.lorvoto.stubs.webservice.WebService.out;
import static com.lorvoto.stubs.webservice.WebService.page;
import static com.lorvoto.stubs.webservice.WebService.reply;
import static com.lorvoto.stubs.webservice.WebService.str;
import static com.lorvoto.stubs.webservice.WebService.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lorvoto.edi.restapi.v1.dto.Message;
import com.lorvoto.edi.restapi.v1.dto.Message.Code;
import com.lorvoto.stubs.webservice.BillingRoutes.PairHandler;
import com.lorvoto.stubs.webservice.BillingRoutes.RecordHandler;
import com.lorvoto.stubs.webservice.WebService.Reply;
import com.lorvoto.stubs.webservice.WebService.Req;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The stand-in's directory routes: those of ClientServiceProxy, LawFirmServiceProxy,
 * LawFirmOfficeServiceProxy, TimekeepersServiceProxy, UcdfServiceProxy, UserServiceProxy and
 * WorkIntakeServiceProxy.
 */
class DirectoryRoutes {

    private final WebService ws;

    DirectoryRoutes(WebService ws) {
        this.ws = ws;
        JsonObject client = ws.data.getAsJsonObject("client");
        ws.on("GET", "/client/office/{office}/custom-data", r -> {
            JsonObject office = ws.ref("contactOffices", "name", r.param(0));
            return office == null ? error(404, Code.CLIENT_OFFICE_NOT_FOUND, "officeName")
                    : ok(with(note(), "customDataList", office.get("customData")));
        });
        ws.on("GET", "/client/divisions/{client}", r -> eq(client, "clientGuid", r.param(0))
                ? ok(with(note(), "divisions", array(ws.ref("divisions")))) : error(404, Code.CLIENT_GUID_DOES_NOT_EXIST, "clientGuid"));
        ws.on("GET", "/client/address/{client}/{division}", r -> {
            JsonObject division = ws.ref("divisions", "guid", r.param(1));
            return !eq(client, "clientGuid", r.param(0)) ? error(404, Code.CLIENT_GUID_DOES_NOT_EXIST, "clientGuid")
                    : division == null ? error(404, Code.DIVISION_GUID_DOES_NOT_EXIST, "divisionGuid")
                    : ok(with(note(), "address", division.get("address")));
        });
        ws.on("GET", "/client/participant-roles", r -> ok(array(ws.ref("participantRoles"))));
        ws.on("GET", "/client/contact-types", r -> ok(array(ws.ref("contactTypes"))));
        ws.on("GET", "/client/allocation-contacts", this::allocationContacts);
        ws.on("POST", "/client/allocation-contact", r -> {
            JsonObject contact = r.obj();
            contact.addProperty("id", ws.nextId());
            if (str(contact, "status") == null) {
                contact.addProperty("status", "ACTIVE");
            }
            ws.table("allocationContacts").put(str(contact, "id"), contact);
            return reply(201, new JsonPrimitive(str(contact, "id")));
        });
        ws.on("PUT", "/client/allocation-contact", r -> withRecord("allocationContacts", str(r.obj(), "id"),
                Code.CONTACT_NOT_FOUND, c -> {
                    merge(c, r.obj());
                    return ok(note());
                }));
        ws.on("GET", "/client/custom-data/{type}/{id}", r -> withRecord("allocationContacts", r.param(1), Code.CONTACT_NOT_FOUND,
                c -> ok(c.has("customData") ? c.get("customData") : new JsonArray())));
        ws.on("GET", "/client/lawfirm/offices/{field}/{value}", r -> ok(array(ws.ref("lawFirmOffices").stream()
                .filter(o -> eq(o, r.param(0), r.param(1))).collect(Collectors.toList()))));
        ws.on("PUT", "/client/user/list", this::entityGuids);
        ws.on("POST", "/client/client-contact", r -> saveContact(r.obj(), null));
        ws.on("PUT", "/client/client-contact", r -> withRecord("contacts", contactKey(r.obj()), Code.CONTACT_NOT_FOUND,
                c -> saveContact(merge(c.deepCopy(), r.obj()), c)));
        ws.on("DELETE", "/client/client-contact", this::deleteContact);
        ws.on("GET", "/client/client-contact", r -> withRecord("contacts", "CONTACT_ID".equals(r.query("searchFilter"))
                ? contactKey(with(new JsonObject(), "id", r.query("value"))) : r.query("value"), Code.CONTACT_NOT_FOUND, c -> ok(out(c))));
        ws.on("GET", "/client/client-contact/{recordId}", r -> withRecord("contacts", r.param(0), Code.CONTACT_NOT_FOUND,
                c -> ok(out(c))));
        ws.on("GET", "/client/client-contacts", this::contacts);
        ws.on("GET", "/client/client-contacts/events", r -> {
            Date start = date(r.query("startDate"));
            return page(r, note(), ws.rows("contactEvents", e -> !"CONTACT_GROUP".equals(r.query("searchFilter"))
                    && (start == null || !date(str(e, "eventDate")).before(start))), "size", "cursor");
        });

        ws.on("GET", "/lawfirm/office/{vendorId}", r -> office(ws.ref("lawFirmOffices", "vendorId", r.param(0)), o -> ok(out(o))));
        ws.on("GET", "/lawfirm/office/{id}/ar-contacts", r -> office(ws.ref("lawFirmOffices", "id", r.param(0)),
                o -> ok(o.get("_arContacts"))));
        ws.on("GET", "/lawfirm/{firm}/office-by-name", r -> office(ws.ref("lawFirmOffices").stream().filter(o -> eq(o, "firmId",
                r.param(0)) && eq(o, "name", r.query("officeName"))).findFirst().orElse(null), o -> ok(out(o))));
        ws.on("GET", "/lawfirm/{firm}/office/{id}", r -> office(ws.ref("lawFirmOffices", "id", r.param(1)), o -> ok(out(o))));
        ws.on("GET", "/lawfirm/{firm}/documents", r -> ok(array(ws.rows("documents", d -> eq(d, "entityType", "LAW_FIRM")
                && eq(d, "entityGuid", r.param(0))).stream().map(d -> d.get("id")).collect(Collectors.toList()))));
        ws.on("GET", "/lawFirmOffice/{guid}", r -> office(ws.ref("lawFirmOffices", "guid", r.param(0)),
                o -> ok(with(note(), "lawFirmOffice", BillingRoutes.invoiceOffice(o)))));
        ws.on("GET", "/lawFirmOffice/{guid}/users", r -> office(ws.ref("lawFirmOffices", "guid", r.param(0)),
                o -> ok(array(ws.ref("users").stream().filter(u -> eq(u, "_lawFirmOfficeGuid", r.param(0))).collect(Collectors.toList())))));
        ws.on("GET", "/timekeepers/lawfirm/{firm}", r -> ws.ref("lawFirmOffices", "firmId", r.param(0)) == null
                ? error(404, Code.LAW_FIRM_NOT_FOUND, "id") : page(r, note(), ws.ref("timekeepers").stream()
                .filter(t -> eq(t, "_firmId", r.param(0))).collect(Collectors.toList()), "size", "cursor"));

        ws.on("GET", "/user/login-audit", r -> ok(array(ws.ref("users").stream()
                .filter(u -> (r.query("division") == null || u.getAsJsonArray("divisions").contains(new JsonPrimitive(r.query("division"))))
                && (r.query("office") == null || u.getAsJsonArray("offices").contains(new JsonPrimitive(r.query("office"))))
                && (r.query("active") == null || eq(u, "active", r.query("active")))).collect(Collectors.toList()))));
        ws.on("GET", "/user/{ref}", r -> user(ws.ref("users").stream().filter(u -> eq(u, "userRef", r.param(0))
                || eq(u, "userGuid", r.param(0))).findFirst().orElse(null)));
        ws.on("GET", "/user", r -> r.query("searchFilter") == null ? error(422, Code.BAD_REQUEST, "searchFilter")
                : user(ws.ref("users", "LOGIN_ID".equals(r.query("searchFilter")) ? "loginId" : "ssoId", r.query("value"))));

        ws.on("GET", "/ucdf/{entity}/configurations", r -> ok(with(note(), "ucdfConfigurations",
                array(configurations(r.param(0))))));
        ws.on("GET", "/ucdf/{entity}/{guid}/table/{table}", r -> withTable(r, (v, t) -> ok(t)));
        ws.on("GET", "/ucdf/{entity}/{guid}/table/{table}/metadata", r -> withTable(r, (v, t) -> ok(t.get("tableMetaData"))));
        ws.on("PUT", "/ucdf/{entity}/{guid}/table/{table}", r -> withTable(r, (v, t) -> saveRows(v, t, r.obj()
                .getAsJsonArray("rows"), true)));
        ws.on("POST", "/ucdf/{entity}/{guid}/table/{table}/row", r -> withTable(r, (v, t) -> saveRows(v, t,
                array(List.of(r.obj())), false)));
        ws.on("PUT", "/ucdf/{entity}/{guid}/table/{table}/row", r -> withTable(r, (v, t) -> saveRows(v, t,
                array(List.of(r.obj())), false)));
        ws.on("PUT", "/ucdf/{entity}/{guid}/{type}/{name}/{value}", r -> withEntity(r, v -> setField(r.param(0), v,
                r.param(2), r.param(3), new JsonPrimitive(r.param(4)))));
        ws.on("PUT", "/ucdf/{entity}/{guid}/{type}/{name}", r -> withEntity(r, v -> setField(r.param(0), v, r.param(2), r.param(3),
                r.json())));
        ws.on("DELETE", "/ucdf/{entity}/{guid}/{type}/{name}", r -> withEntity(r, v -> v.getAsJsonObject("fields")
                .remove(r.param(3)) == null ? error(404, Code.UCDF_VALUE_NOT_FOUND, r.param(3)) : ok(note())));
        ws.on("GET", "/ucdf/{entity}/{guid}/{type}/{name}", r -> withEntity(r, v -> {
            JsonObject field = obj(v.getAsJsonObject("fields"), r.param(3));
            return field == null ? error(404, Code.UCDF_VALUE_NOT_FOUND, r.param(3)) : ok(field);
        }));
        ws.on("GET", "/ucdf/{entity}/{guid}", r -> withEntity(r, v -> ok(information(v))));
        ws.on("PUT", "/ucdf/{entity}/{guid}", r -> withEntity(r, v -> updateInformation(r.param(0), v, r.obj())));

        ws.on("GET", "/workIntake/locations", r -> ok(array(new ArrayList<>(ws.table("locations").values()))));
        ws.on("POST", "/workIntake/locations/{name}", this::addLocation);
        ws.on("GET", "/workIntake/requestTypes", r -> ok(array(new ArrayList<>(ws.table("requestTypes").values()))));
        ws.on("POST", "/workIntake/requestType", r -> saveRequestType(r.obj(), null));
        ws.on("PUT", "/workIntake/requestType", r -> withRecord("requestTypes", str(r.obj(), "requestTypeGuid"),
                Code.INVALID_GUID, t -> saveRequestType(merge(t.deepCopy(), r.obj()), t)));
        ws.on("POST", "/workIntake", this::createIntake);
        ws.on("PUT", "/workIntake", r -> withRecord("intakes", str(r.obj(), "workIntakeGuid"), Code.INTAKE_GUID_NOT_FOUND, w -> {
            for (String key : new String[] {"title", "description", "intakeOwnerGuid", "requesterGuid"}) {
                if (str(r.obj(), key) != null) {
                    w.add(key, r.obj().get(key));
                }
            }
            return ok(note());
        }));
        ws.on("GET", "/workIntake/{guid}", r -> withRecord("intakes", r.param(0), Code.INTAKE_GUID_NOT_FOUND, w -> ok(out(w))));
        ws.on("DELETE", "/workIntake/{guid}", r -> withRecord("intakes", r.param(0), Code.INTAKE_GUID_NOT_FOUND, w -> {
            ws.table("intakes").remove(r.param(0));
            return ok(note());
        }));
        ws.on("PUT", "/workIntake/{guid}/close", r -> moveIntake(r.param(0), "INTAKE", "CLOSED"));
        ws.on("PUT", "/workIntake/{guid}/reOpen", r -> moveIntake(r.param(0), "CLOSED", "INTAKE"));
    }

    private Reply withRecord(String table, String key, Code notFound, RecordHandler handler) throws Exception {
        JsonObject record = key == null ? null : ws.table(table).get(key);
        return record == null ? error(404, notFound, "guid") : handler.apply(record);
    }

    private static Reply office(JsonObject office, RecordHandler handler) throws Exception {
        return office == null ? error(404, Code.LAW_FIRM_OFFICE_NOT_FOUND, "vendorId") : handler.apply(office);
    }

    private static Reply user(JsonObject user) {
        return user == null ? error(404, Code.USER_NOT_FOUND, "userRef") : ok(out(user));
    }

    private static JsonObject info(Code code, String field, String value) {
        return with(note(), "messages", List.of(new Message(code, Message.Type.INFO, field, value)));
    }

    // ---- client contacts ----------------------------------------------------------------------

    private String contactKey(JsonObject contact) {
        return str(contact, "recordId") != null ? str(contact, "recordId") : ws.table("contacts").values().stream()
                .filter(c -> eq(c, "id", str(contact, "id"))).map(c -> str(c, "recordId")).findFirst().orElse(null);
    }

    private void contactEvent(JsonObject contact, String description) {
        String ref = String.valueOf(ws.nextId());
        JsonObject e = with(new JsonObject(), "eventRef", ref);
        e.add("contactId", contact.get("id"));
        e.addProperty("eventDescription", description);
        e.addProperty("eventDate", now());
        ws.table("contactEvents").put(ref, e);
    }

    /** A contact needs a last name, business name or email, and an email needs an @. */
    private Reply saveContact(JsonObject c, JsonObject stored) {
        if (str(c, "lastName") == null && str(c, "businessName") == null && str(c, "email") == null) {
            return error(422, Code.CANNOT_CREATE_CONTACT, "lastName");
        } else if (str(c, "email") != null && !str(c, "email").matches("[^@\\s]+@[^@\\s]+")) {
            return error(422, Code.INVALID_EMAIL, "email");
        }
        if (stored == null) {
            long id = ws.nextId();
            c.addProperty("id", id);
            c.addProperty("recordId", "REC-" + id);
            c.addProperty("guid", newGuid());
            if (str(c, "status") == null) {
                c.addProperty("status", "ACTIVE");
            }
        }
        String name = Stream.of(str(c, "firstName"), str(c, "lastName")).filter(Objects::nonNull).collect(Collectors.joining(" "));
        c.addProperty("displayName", name.isEmpty() ? str(c, "businessName") : name);
        ws.table("contacts").put(str(c, "recordId"), c);
        contactEvent(c, stored == null ? "Contact created" : "Contact updated");
        return stored == null ? reply(201, info(Code.CONTACT_CREATED, "recordId", str(c, "recordId")))
                : ok(info(Code.CONTACT_UPDATED, "recordId", str(c, "recordId")));
    }

    /** A contact that takes part in a matter stays. */
    private Reply deleteContact(Req r) throws Exception {
        return withRecord("contacts", r.query("recordId"), Code.CONTACT_NOT_FOUND, c -> {
            if (!ws.rows("participants", p -> eq(p, "contactId", str(c, "id"))).isEmpty()) {
                return error(409, Code.CONTACT_ASSOCIATED_TO_MATTER_LEGALHOLD, "recordId");
            }
            ws.table("contacts").remove(r.query("recordId"));
            contactEvent(c, "Contact deleted");
            return ok(note());
        });
    }

    private Reply contacts(Req r) {
        String status = r.query("status") == null ? "ALL" : r.query("status");
        JsonObject type = ws.ref("contactTypes", "guid", r.query("contactTypeGuid"));
        if (r.query("contactTypeGuid") != null && type == null) {
            return error(404, Code.INVALID_GUID, "contactTypeGuid");
        }
        return page(r, note(), ws.rows("contacts", c -> ("ALL".equals(status) || eq(c, "status", status))
                && (type == null || (c.has("contactTypes") && c.getAsJsonArray("contactTypes").contains(type.get("name"))))),
                "size", "cursor");
    }

    private Reply allocationContacts(Req r) {
        List<JsonObject> contacts = ws.rows("allocationContacts", c -> r.query("status") == null || eq(c, "status", r.query("status")));
        int size = r.query("pageSize") == null ? Math.max(1, contacts.size()) : Integer.parseInt(r.query("pageSize"));
        int from = (r.query("pageNumber") == null ? 0 : Integer.parseInt(r.query("pageNumber")) - 1) * size;
        JsonObject response = with(note(), "totalCount", contacts.size());
        return ok(with(response, "contacts", array(contacts.subList(Math.min(from, contacts.size()),
                Math.min(from + size, contacts.size())))));
    }

    private Reply entityGuids(Req r) {
        if (r.query("clientId") != null && !eq(ws.data.getAsJsonObject("client"), "clientId", r.query("clientId"))) {
            return error(404, Code.CLIENT_GUID_DOES_NOT_EXIST, "clientId");
        }
        JsonArray ids = r.json().getAsJsonArray();
        List<JsonObject> found = ws.ref("users").stream().filter(u -> ids.contains(u.get("entityId"))).map(u -> {
            JsonObject e = with(new JsonObject(), "entityId", u.get("entityId"));
            return with(e, "entityGuid", u.get("userGuid"));
        }).collect(Collectors.toList());
        return page(r, note(), found, "size", "cursor");
    }

    // ---- UCDF ----------------------------------------------------------------------------------

    private List<JsonObject> configurations(String entity) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray configs = ws.data.getAsJsonObject("ucdfConfigurations").getAsJsonArray(entity);
        (configs == null ? new JsonArray() : configs).forEach(c -> list.add(c.getAsJsonObject()));
        return list;
    }

    private JsonObject configuration(String entity, String name) {
        return configurations(entity).stream().filter(c -> eq(c, "name", name)).findFirst().orElse(null);
    }

    /** The UCDF values of an existing matter, invoice, law firm, law-firm office or contact. */
    private Reply withEntity(Req r, RecordHandler handler) throws Exception {
        String entity = r.param(0);
        String guid = r.param(1);
        boolean exists = "MATTER".equals(entity) ? ws.table("matters").containsKey(guid)
                : "INVOICE".equals(entity) ? ws.table("invoices").containsKey(guid)
                : "LAWFIRMOFFICE".equals(entity) ? ws.ref("lawFirmOffices", "guid", guid) != null
                : "LAWFIRM".equals(entity) ? ws.ref("lawFirmOffices", "lawFirmGuid", guid) != null
                : "CONTACT".equals(entity) && ws.rows("contacts", c -> eq(c, "guid", guid)).size() > 0;
        if (!exists) {
            return error(404, Code.INVALID_GUID, "entityGuid");
        }
        return handler.apply(ws.table("ucdf").computeIfAbsent(entity + "/" + guid,
                k -> with(with(new JsonObject(), "fields", new JsonObject()), "tables", new JsonObject())));
    }

    /** A field must be configured for the entity with this type; an option-like value must be one of its options. */
    private Reply setField(String entity, JsonObject values, String type, String name, JsonElement value) {
        JsonObject config = configuration(entity, name);
        if (config == null || !eq(config, "fieldType", type)) {
            return error(404, Code.UCDF_CONFIGURATION_NOT_FOUND_FOR_FIELD, name);
        }
        List<JsonElement> given = new ArrayList<>();
        if (value.isJsonArray()) {
            value.getAsJsonArray().forEach(given::add);
        } else {
            given.add(value);
        }
        if (config.has("options") && !given.stream().allMatch(v -> config.getAsJsonArray("options").contains(v))) {
            return error(422, Code.UCDF_OPTION_VALUE_NOT_FOUND, name);
        }
        JsonObject field = with(with(new JsonObject(), "fieldName", name), "fieldType", type);
        field.add(value.isJsonArray() ? "values" : "value", value);
        values.getAsJsonObject("fields").add(name, field);
        return ok(note());
    }

    private Reply withTable(Req r, PairHandler handler) throws Exception {
        return withEntity(r, v -> {
            JsonObject config = configuration(r.param(0), r.param(2));
            if (config == null || !config.has("columns")) {
                return error(404, Code.UCDF_TABLE_NOT_FOUND, r.param(2));
            }
            JsonObject table = obj(v.getAsJsonObject("tables"), r.param(2));
            if (table == null) {
                JsonObject columns = new JsonObject();
                config.getAsJsonArray("columns").forEach(c -> columns.add(str(c.getAsJsonObject(), "name"),
                        c.getAsJsonObject().get("fieldType")));
                table = with(with(note(), "name", r.param(2)), "guid", newGuid());
                table.add("tableMetaData", with(new JsonObject(), "columns", columns));
                table.add("rows", new JsonArray());
                v.getAsJsonObject("tables").add(r.param(2), table);
            }
            return handler.apply(v, table);
        });
    }

    /**
     * Cells must name the table's columns. replace swaps every row; otherwise a row with a known
     * rowRef is replaced and one without is added.
     */
    private Reply saveRows(JsonObject values, JsonObject table, JsonArray rows, boolean replace) {
        JsonObject columns = table.getAsJsonObject("tableMetaData").getAsJsonObject("columns");
        JsonArray stored = replace ? new JsonArray() : table.getAsJsonArray("rows");
        for (JsonElement e : rows == null ? new JsonArray() : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject cells = obj(row, "cells") == null ? new JsonObject() : row.getAsJsonObject("cells");
            String unknown = cells.keySet().stream().filter(c -> !columns.has(c)).findFirst().orElse(null);
            if (unknown != null) {
                return error(422, Code.UCDF_FIELDNAME_NOT_FOUND, unknown);
            }
            JsonElement existing = null;
            for (JsonElement s : stored) {
                existing = eq(s.getAsJsonObject(), "rowRef", str(row, "rowRef")) ? s : existing;
            }
            if (str(row, "rowRef") != null && existing == null && !replace) {
                return error(404, Code.BAD_REQUEST, "rowRef");
            }
            stored.remove(existing);
            if (str(row, "rowRef") == null) {
                row.addProperty("rowRef", String.valueOf(ws.nextId()));
            }
            stored.add(row);
        }
        table.add("rows", stored);
        return ok(note());
    }

    private JsonObject information(JsonObject values) {
        JsonObject info = note();
        info.add("fields", array(values.getAsJsonObject("fields").entrySet().stream()
                .map(e -> e.getValue().getAsJsonObject()).collect(Collectors.toList())));
        info.add("tables", array(values.getAsJsonObject("tables").entrySet().stream()
                .map(e -> e.getValue().getAsJsonObject()).collect(Collectors.toList())));
        info.add("blocks", new JsonArray());
        return info;
    }

    private Reply updateInformation(String entity, JsonObject values, JsonObject info) {
        for (JsonElement e : info.has("fields") ? info.getAsJsonArray("fields") : new JsonArray()) {
            JsonObject f = e.getAsJsonObject();
            Reply reply = setField(entity, values, str(f, "fieldType"), str(f, "fieldName"),
                    f.has("values") ? f.get("values") : f.get("value"));
            if (reply.status != 200) {
                return reply;
            }
        }
        return ok(note());
    }

    // ---- work intake ---------------------------------------------------------------------------

    private Reply addLocation(Req r) {
        if (ws.rows("locations", l -> eq(l, "locationName", r.param(0))).size() > 0) {
            return error(409, Code.BAD_REQUEST, "locationName");
        }
        JsonObject location = with(new JsonObject(), "locationGuid", newGuid());
        location.addProperty("locationName", r.param(0));
        ws.table("locations").put(str(location, "locationGuid"), location);
        return reply(201, with(note(), "locationGuid", str(location, "locationGuid")));
    }

    /** A request type needs a name, and a location it names must exist. */
    private Reply saveRequestType(JsonObject t, JsonObject stored) {
        if (str(t, "requestTypeName") == null) {
            return error(422, Code.BAD_REQUEST, "requestTypeName");
        } else if (str(t, "locationGuid") != null && !ws.table("locations").containsKey(str(t, "locationGuid"))) {
            return error(404, Code.INVALID_GUID, "locationGuid");
        }
        if (stored == null) {
            t.addProperty("requestTypeGuid", newGuid());
        }
        if (str(t, "locationGuid") != null) {
            t.add("locationName", ws.table("locations").get(str(t, "locationGuid")).get("locationName"));
        }
        ws.table("requestTypes").put(str(t, "requestTypeGuid"), t);
        return stored == null ? reply(201, with(note(), "requestTypeGuid", str(t, "requestTypeGuid"))) : ok(note());
    }

    /** An intake needs a title and an active request type; it starts in INTAKE. */
    private Reply createIntake(Req r) {
        JsonObject w = r.obj();
        JsonObject type = ws.table("requestTypes").get(str(w, "requestTypeGuid"));
        if (str(w, "title") == null) {
            return error(422, Code.BAD_REQUEST, "title");
        } else if (type == null || eq(type, "isActive", false)) {
            return error(404, Code.INVALID_GUID, "requestTypeGuid");
        }
        w.addProperty("intakeId", ws.nextId());
        w.addProperty("workIntakeGuid", newGuid());
        w.add("requestTypeName", type.get("requestTypeName"));
        w.addProperty("createdOn", now());
        w.addProperty("status", "INTAKE");
        ws.table("intakes").put(str(w, "workIntakeGuid"), w);
        return reply(201, with(note(), "intakeGuid", str(w, "workIntakeGuid")));
    }

    /** Close takes an open intake to CLOSED, reopen a closed one back to INTAKE. */
    private Reply moveIntake(String guid, String from, String to) throws Exception {
        return withRecord("intakes", guid, Code.INTAKE_GUID_NOT_FOUND, w -> {
            if (!eq(w, "status", from)) {
                return error(422, Code.BAD_REQUEST, "status");
            }
            w.addProperty("status", to);
            return ok(note());
        });
    }
}
