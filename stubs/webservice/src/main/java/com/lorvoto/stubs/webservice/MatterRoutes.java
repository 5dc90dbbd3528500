/*
 * Registers HTTP routes on the given WebService for matters, their reserves, indemnity payments,
 * recoveries, participants, journal entries and law-firm office assignments, and for fee offers
 * and fee structures; each route is a lambda or method reference that reads the request, checks it
 * and replies with JSON or with an error carrying a status and a Code. Handlers keep their state
 * in the WebService's keyed tables (ws.table) and read fixed reference lists through ws.ref, so
 * what one call writes, a later call sees. Most matter and assignment writes also add a row to
 * matterEvents through event, and reserve changes add one to reserveHistory through history; the
 * two events routes page through these rows. Ids, matter numbers, assignment refs and event refs
 * all come from ws.nextId, while new guids come from newGuid. Routes with literal segments are
 * registered before those with a {guid} segment, and that order has to be kept when adding routes.
 */
package com.lorvoto.stubs.webservice;

import static com.lorvoto.stubs.webservice.WebService.amount;
import static com.lorvoto.stubs.webservice.WebService.array;
import static com.lorvoto.stubs.webservice.WebService.date;
import static com.lorvoto.stubs.webservice.WebService.eq;
import static com.lorvoto.stubs.webservice.WebService.error;
import static com.lorvoto.stubs.webservice.WebService.merge;
import static com.lorvoto.stubs.webservice.WebService.newGuid;
import static com.lorvoto.stubs.webservice.WebService.note;
import static com.lorvoto.stubs.webservice.WebService.now;
import static com.lorvoto.stubs.webservice.WebService.ok;
import static com.lorvoto.stubs.webservice.WebService.out;
import static com.lorvoto.stubs.webservice.WebService.page;
import static com.lorvoto.stubs.webservice.WebService.reply;
import static com.lorvoto.stubs.webservice.WebService.str;
import static com.lorvoto.stubs.webservice.WebService.with;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvoto.edi.restapi.v1.dto.Message.Code;
import com.lorvoto.stubs.webservice.BillingRoutes.PairHandler;
import com.lorvoto.stubs.webservice.WebService.Reply;
import com.lorvoto.stubs.webservice.WebService.Req;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The stand-in's matter routes: those of MatterServiceProxy (which MatterAllocationClient shares),
 * MattersServiceProxy, FeeOfferServiceProxy, FeeOffersServiceProxy and EntityServiceProxy.
 */
class MatterRoutes {

    /** One bulk request handles at most this many distinct matters; the rest are skipped. */
    static final int BULK_LIMIT = 100;

    private final WebService ws;

    MatterRoutes(WebService ws) {
        this.ws = ws;
        // literal paths first, so that a {guid} segment never takes them
        ws.on("GET", "/matter/contact-offices", r -> ok(array(ws.ref("contactOffices").stream()
                .map(o -> o.get("name")).collect(Collectors.toList()))));
        ws.on("GET", "/matter/types", r -> ok(with(note(), "types", types(ws.ref("contactOffices")))));
        ws.on("GET", "/matter/types/office/{office}", this::typesForOffice);
        ws.on("GET", "/matter/matter-number/{number}", r -> found(byNumber(r.param(0))));
        ws.on("POST", "/matter", r -> saveMatter(r.obj(), null));
        ws.on("PUT", "/matter/createOrUpdate", r -> saveMatter(r.obj(), existing(r.obj())));
        ws.on("PUT", "/matter", this::updateMatter);
        ws.on("PUT", "/matter/journalEntry", this::updateJournalEntry);
        ws.on("GET", "/matter/reserves/changeReasons", r -> ok(array(ws.ref("reserveChangeReasons"))));
        ws.on("POST", "/matter/reserves", r -> saveReserve(r.obj(), true));
        ws.on("PUT", "/matter/reserves", r -> saveReserve(r.obj(), false));
        ws.on("DELETE", "/matter/reserves/{reserve}", this::deleteReserve);
        ws.on("GET", "/matter/reserves/{reserve}/indemnityPayments", r -> ok(array(
                ws.rows("indemnityPayments", p -> eq(p, "matterReserveGuid", r.param(0))))));
        ws.on("POST", "/matter/reserves/indemnityPayments", r -> saveChild(r.obj(), true, "indemnityPayments",
                "indemnityPaymentGuid", "Indemnity payment"));
        ws.on("PUT", "/matter/reserves/indemnityPayments", r -> saveChild(r.obj(), false, "indemnityPayments",
                "indemnityPaymentGuid", "Indemnity payment"));
        ws.on("DELETE", "/matter/reserves/indemnityPayments/{payment}", r -> deleteChild(r.param(0), "indemnityPayments",
                "indemnityPaymentGuid", "Indemnity payment"));
        ws.on("POST", "/matter/reserves/matterReserveRecovery", r -> saveChild(r.obj(), true, "recoveries",
                "matterReserveRecoveryGuid", "Reserve recovery"));
        ws.on("PUT", "/matter/reserves/matterReserveRecovery", r -> saveChild(r.obj(), false, "recoveries",
                "matterReserveRecoveryGuid", "Reserve recovery"));
        ws.on("DELETE", "/matter/reserves/recovery/{recovery}", r -> deleteChild(r.param(0), "recoveries",
                "matterReserveRecoveryGuid", "Reserve recovery"));

        ws.on("GET", "/matter/{guid}", r -> found(matter(r.param(0))));
        ws.on("DELETE", "/matter/{guid}", r -> deleteMatter(r.param(0), Boolean.parseBoolean(r.query("includeInvoices"))));
        ws.on("PUT", "/matter/{guid}/allocations", this::assignAllocations);
        ws.on("GET", "/matter/{guid}/allocations", r -> withMatter(r, m -> ok(with(note(), "allocationGroup",
                m.get("allocationGroup")))));
        ws.on("GET", "/matter/{guid}/lawfirm-office-assignment", this::getAssignments);
        ws.on("POST", "/matter/{guid}/lawfirm-office-assignment", this::createAssignment);
        ws.on("PUT", "/matter/{guid}/lawfirm-office-assignment", this::updateAssignment);
        ws.on("PUT", "/matter/{guid}/change-request/{ref}/fee-structure", this::changeFeeStructure);
        ws.on("PUT", "/matter/{guid}/change-request/{ref}/offered-fee", this::putOfferedFee);
        ws.on("GET", "/matter/{guid}/change-request/{ref}/offered-fee", this::getOfferedFee);
        ws.on("GET", "/matter/{clientMatterId}/lawfirm/office/{office}", this::informationByOffice);
        ws.on("POST", "/matter/{guid}/participant", this::addParticipant);
        ws.on("DELETE", "/matter/{guid}/participant", this::deleteParticipant);
        ws.on("GET", "/matter/{guid}/participants", r -> withMatter(r, m -> ok(array(
                ws.rows("participants", p -> eq(p, "_matter", r.param(0)))))));
        ws.on("POST", "/matter/{guid}/journalEntry", this::addJournalEntry);
        ws.on("GET", "/matter/{guid}/journalEntries", r -> withMatter(r, m -> ok(array(
                ws.rows("journalEntries", j -> eq(j, "_matter", r.param(0)))))));
        ws.on("GET", "/matter/{guid}/documents", r -> withMatter(r, m -> ok(array(ws.rows("documents",
                d -> eq(d, "entityGuid", r.param(0))).stream().map(d -> d.get("id")).collect(Collectors.toList())))));
        ws.on("GET", "/matter/{guid}/relatedMatters", r -> withMatter(r, this::relatedMatters));
        ws.on("GET", "/matter/{guid}/reserves", r -> withMatter(r, m -> ok(array(ws.rows("reserves",
                v -> eq(v, "matterGuid", r.param(0))).stream().map(this::reserveDetails).collect(Collectors.toList())))));
        ws.on("GET", "/matter/{guid}/reserves/history", r -> withMatter(r, m -> ok(array(
                ws.rows("reserveHistory", h -> eq(h, "_matter", r.param(0)))))));
        ws.on("GET", "/matter/{guid}/reserveRecoveries", r -> withMatter(r, m -> ok(array(ws.rows("recoveries",
                v -> eq(ws.table("reserves").get(str(v, "matterReserveGuid")), "matterGuid", r.param(0)))))));
        ws.on("GET", "/matter/{guid}/budgets", r -> withMatter(r, m -> ok(array(
                ws.rows("budgets", b -> eq(b, "matterGuid", r.param(0)))))));

        ws.on("PUT", "/matters", this::getMatters);
        ws.on("PUT", "/matters/delete", this::deleteMatters);
        ws.on("GET", "/matters/lawFirmMatterId/{id}/lawFirmOffice/{office}", this::mattersByLawFirmMatterId);
        ws.on("GET", "/matters/events", r -> events(r, "matterEvents", "_division"));
        ws.on("GET", "/matters/reserves/events", r -> events(r, "reserveHistory", "_division"));

        ws.on("GET", "/feeoffer/sync/feestructure/{fs}", this::syncFeeOffers);
        ws.on("GET", "/feeoffer/{offer}/jurisdiction", r -> offerDetail(r, "jurisdictions", "listOfJurisdictions"));
        ws.on("GET", "/feeoffer/{offer}/discounts", r -> offerDetail(r, "paymentTerms", "paymentTerms"));
        ws.on("GET", "/feeoffer/{offer}/stage", r -> offerDetail(r, "stageRates", "stageRate"));
        ws.on("GET", "/feeoffers/feestructure/{fs}/lawfirmoffice/{lfo}", this::activeFeeOffers);
        ws.on("GET", "/entity/{id}/fee-structures", r -> page(r, note(), ws.ref("feeStructures").stream()
                .filter(f -> eq(f, "ownerEntityId", r.param(0))).collect(Collectors.toList()), "size", "cursor"));
    }

    interface MatterHandler {
        Reply apply(JsonObject matter) throws Exception;
    }

    // ---- matters --------------------------------------------------------------------------------

    JsonObject matter(String guid) {
        return ws.table("matters").get(guid);
    }

    private JsonObject byNumber(String number) {
        return ws.rows("matters", m -> eq(m, "matterNumber", number)).stream().findFirst().orElse(null);
    }

    private JsonObject existing(JsonObject body) {
        JsonObject m = matter(str(body, "guid"));
        return m != null ? m : byNumber(str(body, "matterNumber"));
    }

    private Reply withMatter(Req r, MatterHandler handler) throws Exception {
        JsonObject m = matter(r.param(0));
        return m == null ? error(404, Code.MATTER_GUID_NOT_FOUND, "matterGuid") : handler.apply(m);
    }

    private static Reply found(JsonObject matter) {
        return matter == null ? error(404, Code.MATTER_GUID_NOT_FOUND, "matterGuid")
                : ok(out(matter)).header("ETag", str(matter, "_etag"));
    }

    private static JsonObject matterResponse(JsonObject m) {
        return with(with(note(), "guid", str(m, "guid")), "matterNumber", str(m, "matterNumber"));
    }

    private JsonArray types(List<JsonObject> offices) {
        JsonArray types = new JsonArray();
        offices.forEach(o -> o.getAsJsonArray("matterTypes").forEach(t -> {
            if (!types.contains(t)) {
                types.add(t);
            }
        }));
        return types;
    }

    private Reply typesForOffice(Req r) {
        JsonObject office = ws.ref("contactOffices", "name", r.param(0));
        return office == null ? error(404, Code.CONTACT_OFFICE_NOT_FOUND, "officeName")
                : ok(with(note(), "types", types(List.of(office))));
    }

    /** The office and matter type a matter names must exist, and the type must be one of the office's. */
    private Reply checkMatter(JsonObject m) {
        JsonObject office = ws.ref("contactOffices", "name", str(m, "contactOfficeName"));
        if (str(m, "contactOfficeName") != null && office == null) {
            return error(404, Code.CONTACT_OFFICE_NOT_FOUND, "contactOfficeName");
        }
        String type = str(m, "matterTypeGuid");
        if (type != null && !types(ws.ref("contactOffices")).toString().contains("\"" + type + "\"")) {
            return error(404, Code.MATTER_TYPE_GUID_NOT_FOUND, "matterTypeGuid");
        }
        if (type != null && office != null && !types(List.of(office)).toString().contains("\"" + type + "\"")) {
            return error(422, Code.MATTER_TYPE_NOT_EXIST_IN_OFFICE, "matterTypeGuid");
        }
        return null;
    }

    /** Creates the matter when stored is null, else merges the body onto it. */
    private Reply saveMatter(JsonObject body, JsonObject stored) {
        body.remove("matterId");
        JsonObject m = stored == null ? body : merge(stored.deepCopy(), body);
        Reply invalid = checkMatter(m);
        if (invalid != null) {
            return invalid;
        }
        if (stored == null) {
            long id = ws.nextId();
            m.addProperty("guid", newGuid());
            m.addProperty("matterNumber", String.valueOf(id));
            m.addProperty("matterId", id);
            if (str(m, "status") == null) {
                m.addProperty("status", "ACTIVE");
            }
        }
        m.addProperty("_etag", stored == null ? 1 : stored.get("_etag").getAsInt() + 1);
        ws.table("matters").put(str(m, "guid"), m);
        event(m, stored == null ? "Matter created" : "Matter updated");
        return reply(stored == null ? 201 : 200, matterResponse(m));
    }

    private Reply updateMatter(Req r) {
        JsonObject body = r.obj();
        if (str(body, "guid") == null && str(body, "matterNumber") == null) {
            return error(422, Code.MATTER_NUMBER_REQUIRED, "matterNumber");
        }
        JsonObject stored = existing(body);
        if (stored == null) {
            return error(404, str(body, "guid") != null ? Code.MATTER_GUID_NOT_FOUND : Code.MATTER_NUMBER_NOT_FOUND, "guid");
        }
        String etag = r.headers.getFirst("ETag");
        if (etag != null && !etag.equals(str(stored, "_etag"))) {
            return error(412, Code.BAD_REQUEST, "ETag");
        }
        return saveMatter(body, stored);
    }

    /** A matter with invoices goes only when includeInvoices is set, and takes its invoices along. */
    private Reply deleteMatter(String guid, boolean includeInvoices) {
        JsonObject m = matter(guid);
        if (m == null) {
            return error(404, Code.MATTER_GUID_NOT_FOUND, "matterGuid");
        }
        List<JsonObject> invoices = ws.rows("invoices", i -> eq(i, "matterNumber", str(m, "matterNumber")));
        if (!invoices.isEmpty() && !includeInvoices) {
            return error(409, Code.MATTER_CANNOT_BE_DELETED, "matterGuid");
        }
        invoices.forEach(i -> {
            ws.table("invoices").values().remove(i);
            BillingRoutes.invoiceEvent(ws, i, "DELETED", "Invoice deleted with its matter", null);
        });
        ws.table("matters").remove(guid);
        event(m, "Matter deleted");
        return ok(matterResponse(m));
    }

    private void event(JsonObject m, String description) {
        String ref = String.valueOf(ws.nextId());
        JsonObject e = new JsonObject();
        e.addProperty("eventRef", ref);
        e.addProperty("matterGuid", str(m, "guid"));
        e.addProperty("eventDescription", description);
        e.addProperty("eventDate", now());
        e.add("clientOffice", with(new JsonObject(), "divisionName", str(m, "contactOfficeName")));
        e.addProperty("_division", str(m, "contactOfficeName"));
        ws.table("matterEvents").put(ref, e);
    }

    /** Events from startDate on (and of divisionName, when given), a page at a time. */
    private Reply events(Req r, String table, String divisionKey) {
        Date start = date(r.query("startDate"));
        List<JsonObject> events = ws.rows(table, e -> (start == null || !date(str(e, "eventDate")).before(start))
                && (r.query("divisionName") == null || eq(e, divisionKey, r.query("divisionName"))));
        JsonObject range = new JsonObject();
        range.addProperty("startDate", r.query("startDate"));
        range.addProperty("endDate", now());
        range.addProperty("availableCount", events.size());
        return page(r, with(note(), "dateRangeCursorInfo", range), events, "size", "cursor");
    }

    /** The first 100 distinct guids are looked at; the rest are skipped. */
    private List<List<String>> bulk(Req r) {
        List<String> guids = new ArrayList<>(new LinkedHashSet<>(WebService.GSON.<List<String>>fromJson(r.json(),
                new com.google.gson.reflect.TypeToken<List<String>>() { }.getType())));
        int cut = Math.min(BULK_LIMIT, guids.size());
        return List.of(guids.subList(0, cut), guids.subList(cut, guids.size()));
    }

    private Reply getMatters(Req r) {
        List<List<String>> parts = bulk(r);
        JsonObject response = note();
        with(response, "fetchedMatters", array(parts.get(0).stream().map(this::matter).filter(m -> m != null)
                .collect(Collectors.toList())));
        with(response, "notFoundMatters", parts.get(0).stream().filter(g -> matter(g) == null).collect(Collectors.toList()));
        with(response, "skippedMatters", parts.get(1));
        return ok(response);
    }

    private Reply deleteMatters(Req r) {
        List<List<String>> parts = bulk(r);
        JsonArray deleted = new JsonArray();
        List<String> excluded = new ArrayList<>();
        List<String> invalid = new ArrayList<>();
        for (String guid : parts.get(0)) {
            Reply reply = deleteMatter(guid, false);
            if (reply.status == 200) {
                deleted.add(with(reply.body.getAsJsonObject(), "status", "DELETED"));
            } else {
                (reply.status == 409 ? excluded : invalid).add(guid);
            }
        }
        JsonObject response = with(note(), "deletedMatters", deleted);
        with(response, "excludedMatters", excluded);
        with(response, "skippedMatters", parts.get(1));
        return ok(with(response, "invalidMatters", invalid));
    }

    private Reply relatedMatters(JsonObject m) {
        JsonObject parent = matter(str(m, "relatedParentGuid"));
        List<String> children = ws.rows("matters", c -> eq(c, "relatedParentGuid", str(m, "guid"))
                || (m.has("relatedChildGuids") && m.getAsJsonArray("relatedChildGuids").contains(c.get("guid"))))
                .stream().map(c -> str(c, "matterNumber")).collect(Collectors.toList());
        JsonObject related = with(new JsonObject(), "childMatterNumbers", children);
        return ok(with(related, "parentMatterNumber", parent == null ? null : str(parent, "matterNumber")));
    }

    // ---- allocations, assignments, change requests -----------------------------------------------

    private Reply assignAllocations(Req r) throws Exception {
        return withMatter(r, m -> {
            JsonObject group = r.obj();
            if (!group.has("allocations")) {
                return error(422, Code.BAD_REQUEST, "allocations");
            }
            m.add("allocationGroup", group);
            event(m, "Allocations updated");
            return ok(with(note(), "allocationGroup", group));
        });
    }

    private JsonArray assignments(JsonObject m) {
        if (!m.has("lfoAssignments")) {
            m.add("lfoAssignments", new JsonArray());
        }
        return m.getAsJsonArray("lfoAssignments");
    }

    private JsonObject assignment(JsonObject m, String ref) {
        for (JsonElement a : assignments(m)) {
            if (eq(a.getAsJsonObject(), "matterAssignmentRef", ref)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private Reply getAssignments(Req r) {
        JsonObject m = matter(r.param(0));
        return m == null ? error(404, Code.MATTER_ASSIGNMENT_INFO_CANNOT_BE_RETRIEVED, "matterGuid")
                : ok(with(note(), "lawFirmAssignments", assignments(m)));
    }

    /** The law-firm office, fee structure, workflow and rule set an assignment names must exist. */
    private Reply checkAssignment(JsonObject a) {
        JsonObject office = str(a, "lawFirmOfficeId") != null ? ws.ref("lawFirmOffices", "id", str(a, "lawFirmOfficeId"))
                : ws.ref("lawFirmOffices", "vendorId", str(a, "vendorId"));
        if (str(a, "lawFirmOfficeId") == null && str(a, "vendorId") == null) {
            return error(422, Code.VENDOR_ID_OR_LAW_FIRM_OFFICE_ID_REQUIRED, "vendorId");
        } else if (office == null) {
            return error(404, Code.LAW_FIRM_OFFICE_NOT_FOUND, "vendorId");
        } else if (str(a, "feeStructureId") == null) {
            return error(422, Code.FEE_STRUCTURE_ID_REQUIRED, "feeStructureId");
        } else if (ws.ref("feeStructures", "feeStructureId", str(a, "feeStructureId")) == null) {
            return error(404, Code.FEE_STRUCTURE_ID_NOT_FOUND, "feeStructureId");
        } else if (str(a, "workflowId") != null && !ws.data.getAsJsonArray("workflowIds").contains(a.get("workflowId"))) {
            return error(404, Code.WORKFLOW_ID_NOT_FOUND, "workflowId");
        } else if (str(a, "ruleSetId") != null && !ws.data.getAsJsonArray("ruleSetIds").contains(a.get("ruleSetId"))) {
            return error(404, Code.RULESET_ID_NOT_FOUND, "ruleSetId");
        }
        a.add("vendorId", office.get("vendorId"));
        a.add("lawFirmOfficeId", office.get("id"));
        a.add("lawFirmOfficeGuid", office.get("guid"));
        a.add("lawFirmGuid", office.get("lawFirmGuid"));
        return null;
    }

    private Reply createAssignment(Req r) throws Exception {
        return withMatter(r, m -> {
            JsonObject a = r.obj();
            Reply invalid = checkAssignment(a);
            if (invalid != null) {
                return invalid;
            }
            a.addProperty("matterAssignmentRef", String.valueOf(ws.nextId()));
            assignments(m).add(a);
            event(m, "Law firm office assigned");
            return reply(201, with(note(), "lfoAssignment", a));
        });
    }

    private Reply updateAssignment(Req r) throws Exception {
        JsonObject body = r.obj();
        if (str(body, "matterAssignmentRef") == null) {
            return error(422, Code.MATTER_ASSIGNMENT_REF_REQUIRED, "matterAssignmentRef");
        }
        return withMatter(r, m -> {
            JsonObject a = assignment(m, str(body, "matterAssignmentRef"));
            if (a == null) {
                return error(404, Code.MATTER_ASSIGNMENT_NOT_FOUND, "matterAssignmentRef");
            }
            JsonObject updated = merge(a.deepCopy(), body);
            Reply invalid = checkAssignment(updated);
            if (invalid != null) {
                return invalid;
            }
            merge(a, updated);
            event(m, "Law firm office assignment updated");
            return ok(with(note(), "lfoAssignment", a));
        });
    }

    private Reply withAssignment(Req r, PairHandler handler) throws Exception {
        return withMatter(r, m -> {
            JsonObject a = assignment(m, r.param(1));
            return a == null ? error(404, Code.MATTER_ASSIGNMENT_REF_INVALID, "matterAssignmentRef") : handler.apply(m, a);
        });
    }

    private Reply changeFeeStructure(Req r) throws Exception {
        return withAssignment(r, (m, a) -> {
            JsonObject change = r.obj();
            if (str(change, "feeStructureId") == null) {
                return error(422, Code.FEE_STRUCTURE_ID_REQUIRED, "feeStructureId");
            } else if (ws.ref("feeStructures", "feeStructureId", str(change, "feeStructureId")) == null) {
                return error(404, Code.FEE_STRUCTURE_ID_NOT_FOUND, "feeStructureId");
            }
            a.addProperty("feeStructureId", Long.valueOf(str(change, "feeStructureId")));
            event(m, "Fee structure changed");
            return ok(with(with(note(), "feeStructureChange", change), "eventId", ws.nextId()));
        });
    }

    /** The offer is kept for the assignment and also becomes a pending fee offer on its structure. */
    private Reply putOfferedFee(Req r) throws Exception {
        return withAssignment(r, (m, a) -> {
            JsonObject change = r.obj();
            if (str(change, "proposedCurrency") == null) {
                return error(422, Code.CURRENCY_CODE_REQUIRED, "proposedCurrency");
            } else if (str(change, "reasonDescription") == null) {
                return error(422, Code.REASON_DESCRIPTION_REQUIRED, "reasonDescription");
            }
            String fs = str(change, "feeStructureId") != null ? str(change, "feeStructureId") : str(a, "feeStructureId");
            if (ws.ref("feeStructures", "feeStructureId", fs) == null) {
                return error(404, Code.FEE_STRUCTURE_ID_NOT_FOUND, "feeStructureId");
            }
            JsonObject fees = change.has("offeredFees") ? change.getAsJsonObject("offeredFees").deepCopy() : new JsonObject();
            fees.addProperty("effectiveDate", str(change, "effectiveDate"));
            fees.addProperty("currencyCode", str(change, "proposedCurrency"));
            long offerId = ws.nextId();
            fees.addProperty("externalFeeOfferId", String.valueOf(offerId));
            ws.table("offeredFees").put(r.param(0) + "/" + r.param(1), fees);
            JsonObject offer = new JsonObject();
            offer.addProperty("feeOfferId", offerId);
            offer.addProperty("feeStructureId", Long.valueOf(fs));
            offer.add("lawFirmOfficeId", a.get("lawFirmOfficeId"));
            offer.addProperty("feeOfferCurrency", str(change, "proposedCurrency"));
            offer.addProperty("effectiveDate", str(change, "effectiveDate"));
            offer.addProperty("currentStatus", "OFFER_PENDING_APPROVAL");
            offer.addProperty("eventId", offerId);
            offer.addProperty("eventDate", now());
            ws.table("feeOffers").put(String.valueOf(offerId), offer);
            event(m, "Fee offer uploaded");
            return ok(with(with(note(), "feeOfferChange", change), "eventId", offerId));
        });
    }

    private Reply getOfferedFee(Req r) throws Exception {
        return withAssignment(r, (m, a) -> ok(with(note(), "offeredFees",
                ws.table("offeredFees").get(r.param(0) + "/" + r.param(1)))));
    }

    // ---- information by law-firm office ---------------------------------------------------------

    private JsonObject information(JsonObject m, JsonObject a) {
        JsonObject fs = ws.ref("feeStructures", "feeStructureId", str(a, "feeStructureId"));
        JsonObject info = new JsonObject();
        info.add("matterId", m.get("matterId"));
        info.add("clientMatterId", m.get("matterNumber"));
        info.add("lawFirmMatterId", a.get("vendorMatterNumber"));
        info.add("matterTitle", m.get("title"));
        info.add("feeStructureId", a.get("feeStructureId"));
        info.add("feeStructureDescription", fs == null ? null : fs.get("feeStructureDesc"));
        info.add("status", m.get("status"));
        info.add("clientName", ws.data.getAsJsonObject("client").get("name"));
        return info;
    }

    private Reply informationByOffice(Req r) {
        boolean includeClosed = Boolean.parseBoolean(r.query("includeClosed"));
        for (JsonObject m : ws.rows("matters", m -> eq(m, "matterNumber", r.param(0))
                && (includeClosed || !eq(m, "status", "CLOSED")))) {
            for (JsonElement a : assignments(m)) {
                if (eq(a.getAsJsonObject(), "lawFirmOfficeId", r.param(1))) {
                    return ok(information(m, a.getAsJsonObject()));
                }
            }
        }
        return error(404, Code.MATTER_NOT_FOUND, "clientMatterId");
    }

    private Reply mattersByLawFirmMatterId(Req r) {
        List<JsonElement> found = new ArrayList<>();
        ws.rows("matters", m -> true).forEach(m -> assignments(m).forEach(a -> {
            if (eq(a.getAsJsonObject(), "vendorMatterNumber", r.param(0)) && eq(a.getAsJsonObject(), "lawFirmOfficeId", r.param(1))) {
                found.add(information(m, a.getAsJsonObject()));
            }
        }));
        return page(r, note(), found, "size", "cursor");
    }

    // ---- participants and journal ---------------------------------------------------------------

    private Reply addParticipant(Req r) throws Exception {
        return withMatter(r, m -> {
            JsonObject p = r.obj();
            JsonObject contact = ws.rows("contacts", c -> eq(c, "id", str(p, "contactId"))).stream().findFirst().orElse(null);
            JsonObject role = ws.ref("participantRoles", "role", str(p, "participantRole"));
            if (contact == null) {
                return error(404, Code.CONTACT_NOT_FOUND, "contactId");
            } else if (role == null) {
                return error(404, Code.PARTICIPANT_ROLE_NOT_FOUND, "participantRole");
            } else if (!ws.rows("participants", o -> eq(o, "_matter", r.param(0)) && eq(o, "contactId", str(p, "contactId"))
                    && eq(o, "participantRole", str(p, "participantRole"))).isEmpty()) {
                return error(409, Code.MATTER_PARTICIPANT_ALREADY_EXISTS, "contactId");
            }
            for (String[] k : new String[][] {{"participantName", "displayName"}, {"businessName", "businessName"},
                {"email", "email"}, {"contactTypes", "contactTypes"}, {"participantStatus", "status"}}) {
                p.add(k[0], contact.get(k[1]));
            }
            p.addProperty("recordId", String.valueOf(ws.nextId()));
            p.addProperty("_matter", r.param(0));
            p.add("_role", role.get("guid"));
            ws.table("participants").put(str(p, "recordId"), p);
            return reply(201, note());
        });
    }

    private Reply deleteParticipant(Req r) throws Exception {
        return withMatter(r, m -> {
            JsonObject p = ws.table("participants").get(r.query("recordId"));
            if (p == null || !eq(p, "_matter", r.param(0))
                    || (r.query("participantRoleGuid") != null && !eq(p, "_role", r.query("participantRoleGuid")))) {
                return error(404, Code.MATTER_PARTICIPANT_NOT_FOUND, "recordId");
            }
            ws.table("participants").remove(r.query("recordId"));
            return ok(note());
        });
    }

    private Reply addJournalEntry(Req r) throws Exception {
        return withMatter(r, m -> {
            JsonObject entry = r.obj();
            long id = ws.nextId();
            entry.addProperty("id", id);
            entry.addProperty("_matter", r.param(0));
            ws.table("journalEntries").put(String.valueOf(id), entry);
            return reply(201, new com.google.gson.JsonPrimitive(id));
        });
    }

    private Reply updateJournalEntry(Req r) {
        JsonObject entry = r.obj();
        JsonObject stored = ws.table("journalEntries").get(str(entry, "id"));
        if (stored == null) {
            return error(404, Code.BAD_REQUEST, "id");
        }
        merge(stored, entry);
        return ok(note());
    }

    // ---- reserves, indemnity payments, recoveries -----------------------------------------------

    private void history(JsonObject m, String reserveGuid, String event, String oldValue, String newValue, String childKey,
            String childGuid) {
        String ref = String.valueOf(ws.nextId());
        JsonObject h = new JsonObject();
        h.addProperty("event", event);
        h.addProperty("eventRef", ref);
        h.addProperty("eventDate", now());
        h.addProperty("oldValue", oldValue);
        h.addProperty("newValue", newValue);
        h.addProperty("matterReserveGuid", reserveGuid);
        if (childKey != null) {
            h.addProperty(childKey, childGuid);
        }
        h.addProperty("_matter", str(m, "guid"));
        h.addProperty("_division", str(m, "contactOfficeName"));
        ws.table("reserveHistory").put(ref, h);
    }

    private Reply saveReserve(JsonObject body, boolean create) {
        JsonObject stored = ws.table("reserves").get(str(body, "matterReserveGuid"));
        if (!create && stored == null) {
            return error(404, Code.BAD_REQUEST, "matterReserveGuid");
        }
        JsonObject reserve = create ? body : merge(stored.deepCopy(), body);
        JsonObject m = matter(str(reserve, "matterGuid"));
        if (m == null) {
            return error(404, Code.MATTER_GUID_NOT_FOUND, "matterGuid");
        } else if (str(reserve, "reserveType") == null || str(reserve, "reserveAmount") == null) {
            return error(422, Code.BAD_REQUEST, str(reserve, "reserveType") == null ? "reserveType" : "reserveAmount");
        }
        if (create) {
            reserve.addProperty("matterReserveGuid", newGuid());
            reserve.add("_original", reserve.get("reserveAmount"));
        }
        history(m, str(reserve, "matterReserveGuid"), create ? "Reserve created" : "Reserve updated",
                create ? null : str(stored, "reserveAmount"), str(reserve, "reserveAmount"), null, null);
        ws.table("reserves").put(str(reserve, "matterReserveGuid"), reserve);
        return reply(create ? 201 : 200, with(note(), "matterReserveGuid", str(reserve, "matterReserveGuid")));
    }

    private Reply deleteReserve(Req r) {
        JsonObject reserve = ws.table("reserves").remove(r.param(0));
        if (reserve == null) {
            return error(404, Code.BAD_REQUEST, "matterReserveGuid");
        }
        ws.table("indemnityPayments").values().removeIf(p -> eq(p, "matterReserveGuid", r.param(0)));
        ws.table("recoveries").values().removeIf(p -> eq(p, "matterReserveGuid", r.param(0)));
        history(matter(str(reserve, "matterGuid")), r.param(0), "Reserve deleted", str(reserve, "reserveAmount"), null, null, null);
        return ok(note());
    }

    /** The reserve with what its indemnity payments have used of it. */
    private JsonObject reserveDetails(JsonObject reserve) {
        BigDecimal current = amount(reserve, "reserveAmount");
        BigDecimal actual = ws.rows("indemnityPayments", p -> eq(p, "matterReserveGuid", str(reserve, "matterReserveGuid")))
                .stream().map(p -> amount(p, "paymentAmount")).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject d = new JsonObject();
        for (String key : new String[] {"matterReserveGuid", "reserveType", "sendEmailWhenReserveExceeded",
            "sendEmailWhenThresholdExceeded", "thresholdPercentage1", "thresholdPercentage2", "thresholdPercentage3",
            "includeHistoricalSpend"}) {
            d.add(key, reserve.get(key));
        }
        d.addProperty("reserveContactRef", str(reserve, "reserveContactId"));
        d.addProperty("currencyId", str(matter(str(reserve, "matterGuid")), "currencyCode"));
        d.addProperty("originalAmount", amount(reserve, "_original"));
        d.addProperty("currentAmount", current);
        d.addProperty("actualAmount", actual);
        d.addProperty("remainingAmount", current.subtract(actual));
        d.addProperty("percentage", current.signum() == 0 ? BigDecimal.ZERO
                : actual.multiply(BigDecimal.valueOf(100)).divide(current, 2, java.math.RoundingMode.HALF_UP));
        return d;
    }

    /** Indemnity payments and recoveries: each belongs to an existing reserve. */
    private Reply saveChild(JsonObject body, boolean create, String table, String guidKey, String name) {
        JsonObject stored = ws.table(table).get(str(body, guidKey));
        if (!create && stored == null) {
            return error(404, Code.BAD_REQUEST, guidKey);
        }
        JsonObject child = create ? body : merge(stored.deepCopy(), body);
        JsonObject reserve = ws.table("reserves").get(str(child, "matterReserveGuid"));
        if (reserve == null) {
            return error(404, Code.BAD_REQUEST, "matterReserveGuid");
        }
        if (create) {
            child.addProperty(guidKey, newGuid());
        }
        ws.table(table).put(str(child, guidKey), child);
        String amountKey = child.has("paymentAmount") ? "paymentAmount" : "recoveryAmount";
        history(matter(str(reserve, "matterGuid")), str(reserve, "matterReserveGuid"), name + (create ? " created" : " updated"),
                create ? null : str(stored, amountKey), str(child, amountKey), guidKey, str(child, guidKey));
        return reply(create ? 201 : 200, with(note(), guidKey, str(child, guidKey)));
    }

    private Reply deleteChild(String guid, String table, String guidKey, String name) {
        JsonObject child = ws.table(table).remove(guid);
        if (child == null) {
            return error(404, Code.BAD_REQUEST, guidKey);
        }
        JsonObject reserve = ws.table("reserves").get(str(child, "matterReserveGuid"));
        history(matter(str(reserve, "matterGuid")), str(reserve, "matterReserveGuid"), name + " deleted", null, null, guidKey, guid);
        return ok(note());
    }

    // ---- fee offers and fee structures ----------------------------------------------------------

    private List<JsonObject> feeOffers() {
        List<JsonObject> offers = new ArrayList<>(ws.ref("feeOffers"));
        offers.addAll(ws.table("feeOffers").values());
        return offers;
    }

    private Reply syncFeeOffers(Req r) {
        Date since = date(r.query("lastSyncDate"));
        List<JsonObject> offers = feeOffers().stream().filter(o -> eq(o, "feeStructureId", r.param(0))
                && (r.query("status") == null || eq(o, "currentStatus", r.query("status")))
                && (r.query("lfoId") == null || eq(o, "lawFirmOfficeId", r.query("lfoId")))
                && (since == null || !date(str(o, "eventDate")).before(since))).collect(Collectors.toList());
        return page(r, note(), offers, "size", "etag");
    }

    private Reply activeFeeOffers(Req r) {
        boolean activeOnly = Boolean.parseBoolean(r.query("getActiveFeeOffersOnly"));
        return page(r, note(), feeOffers().stream().filter(o -> eq(o, "feeStructureId", r.param(0))
                && eq(o, "lawFirmOfficeId", r.param(1)) && (!activeOnly || eq(o, "currentStatus", "OFFER_FEE_ACTIVE")))
                .collect(Collectors.toList()), "size", "cursor");
    }

    /** Jurisdictions, discounts or stage rates of a data-file fee offer. */
    private Reply offerDetail(Req r, String dataKey, String responseKey) {
        JsonObject offer = ws.ref("feeOffers", "feeOfferId", r.param(0));
        if (offer == null || (r.query("feeStructureId") != null && !eq(offer, "feeStructureId", r.query("feeStructureId")))) {
            return error(404, Code.UNABLE_TO_RETRIEVE_FEE_OFFER_DETAIL, "offerId");
        }
        return ok(with(note(), responseKey, offer.get("_" + dataKey)));
    }
}
