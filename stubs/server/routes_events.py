# Events (CreateEventActivity and the organisation's Events tab).  Exec'd into server.py's globals
# at start.  Seed events give days_from_now and time instead of a start date.
#
#   GET  .../categories (events host; server.py answers .../sbm/v1/categories first) -> {data: [{id, title}]}
#   GET  /?created_by=organization|organization_employee|user[&type=past][&organization_id=][&page=]
#        -> {data: [event]}: upcoming ones soonest first, past ones (type=past) latest first
#   POST /   form title, description, start_date (yyyy-MM-dd HH:mm:ss), location, landmark, latitude,
#        longitude, categories (comma-separated ids), male_volunteers, female_volunteers,
#        children_volunteers, created_by (organization|user), organization_id, complaint_id
#        -> 201 {message, data: event}; 400 {message} on a missing or invalid field

for _e in STATE.get("events", []):
    if "start_date" not in _e:
        _day = datetime.now() + timedelta(days=_e.pop("days_from_now", 0))
        _e["start_date"] = "%s %s" % (_day.strftime("%Y-%m-%d"), _e.pop("time", "09:00:00"))
        _e.setdefault("created_at", now())


def event_json(e):
    o = find("organisations", e.get("organization_id")) if e["created_by"] == "organization" else None
    c = find("complaints", e.get("complaint_id")) if e.get("complaint_id") else None
    cats = [find("event_categories", i) for i in e.get("categories", [])]
    return {"id": e["id"], "title": e["title"], "description": e["description"], "start_date": e["start_date"],
            "location": e.get("location", ""), "landmark": e.get("landmark", ""),
            "latitude": e.get("latitude", 0.0), "longitude": e.get("longitude", 0.0),
            "categories": [{"id": x["id"], "title": x["title"]} for x in cats if x],
            "male_volunteers": e.get("male_volunteers", 0), "female_volunteers": e.get("female_volunteers", 0),
            "children_volunteers": e.get("children_volunteers", 0),
            "volunteers_required": sum(e.get(k, 0) for k in ("male_volunteers", "female_volunteers", "children_volunteers")),
            "created_by": e["created_by"], "organization_id": e.get("organization_id", 0), "user_id": e["user_id"],
            "creator_name": o["name"] if o else user_name(e["user_id"]),
            "creator_image": o.get("avatar", "") if o else user_image(e["user_id"]),
            "complaint_id": e.get("complaint_id", 0),
            "complaint_generic_id": complaint_json(c, e["user_id"])["generic_id"] if c else "",
            "created_at": e.get("created_at", "")}


@route("GET", r".*/categories$")
def event_categories(req):
    return 200, {"httpCode": 200, "data": STATE["event_categories"]}


@route("GET", r"/?")
def list_events(req):
    by, org, past = req.query.get("created_by", ""), req.query.get("organization_id", ""), req.query.get("type") == "past"
    o = find("organisations", org) if org else None
    staff = {p["user_id"] for p in o.get("employees", [])} if o else set()
    def wanted(e):
        if by == "organization_employee":
            return e["created_by"] == "user" and e["user_id"] in staff
        return (not by or e["created_by"] == by) and (not org or by != "organization" or str(e.get("organization_id")) == org)
    stamp = now()
    events = [e for e in STATE["events"] if wanted(e) and (e["start_date"] < stamp) == past]
    events.sort(key=lambda e: (e["start_date"], e["id"]), reverse=past)
    return 200, {"httpCode": 200, "data": [event_json(e) for e in paged(events, req)]}


@route("POST", r"/?")
def create_event(req):
    f = req.form
    title, description = (f.get("title") or "").strip(), (f.get("description") or "").strip()
    for key, value in (("title", title), ("description", description)):
        if not value:
            return 400, {"httpCode": 400, "message": "%s is required" % key}
    try:
        datetime.strptime(f.get("start_date", ""), TS)
        lat, lng = float(f["latitude"]), float(f["longitude"])
    except (KeyError, ValueError):
        return 400, {"httpCode": 400, "message": "start_date, latitude and longitude are required"}
    cats = [as_int(x) for x in (f.get("categories") or "").split(",") if find("event_categories", as_int(x))]
    if not cats:
        return 400, {"httpCode": 400, "message": "at least one category is required"}
    counts = {k: max(as_int(f.get(k)), 0) for k in ("male_volunteers", "female_volunteers", "children_volunteers")}
    if not sum(counts.values()):
        return 400, {"httpCode": 400, "message": "the number of volunteers is required"}
    by = "organization" if f.get("created_by") == "organization" else "user"
    org_id = as_int(f.get("organization_id")) if by == "organization" else 0
    if by == "organization" and not find("organisations", org_id):
        return 404, {"httpCode": 404, "message": "organisation not found"}
    with LOCK:
        complaint = None
        if f.get("complaint_id"):
            complaint = find("complaints", f["complaint_id"])
            if not complaint:
                return 404, {"httpCode": 404, "message": "complaint not found"}
        e = dict({"id": next_id(STATE["events"]), "title": title, "description": description,
                  "start_date": f["start_date"], "location": (f.get("location") or "").strip(),
                  "landmark": (f.get("landmark") or "").strip(), "latitude": lat, "longitude": lng, "categories": cats,
                  "created_by": by, "organization_id": org_id, "user_id": req.user,
                  "complaint_id": complaint["id"] if complaint else 0, "created_at": now()}, **counts)
        STATE["events"].append(e)
        if complaint:
            complaint["event_id"] = e["id"]
        return 201, {"httpCode": 201, "message": "Event created", "data": event_json(e)}
