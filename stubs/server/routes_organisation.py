# Organisation profile (ProfileHeaderOwnOrganization and the screens it opens), its feed and the
# posts to it (CreatePostForOwnOrganization).  Exec'd into server.py's globals at start; uses
# UPLOADS and file_part from routes_post.py.
#
#   GET  .../organizations/<id>                 -> {data: organisation}
#   PUT  .../organizations/<id>                 form name, location, description -> {message, data}
#   POST .../organizations/<id>/stakeholders    form name, designation -> 201 {message, data}
#   PUT  .../organizations/<id>/stakeholders/<s> form name, designation -> {message, data}
#   GET  .../organizations/<id>/employees|followers?page= -> {data: [{id, user_id, name, image, designation, since}]}
#   POST .../organizations/<id>/cover-image     multipart, file part cover_image -> {message, data}
#   GET  .../feeds?created_by=organization&organization_id=&per_page=&page= -> {data: [post]}, newest first
#   POST .../feeds                              multipart: description, created_by, organization_id, optional file part -> 201 {message, data: post}


def org_json(o):
    return {"id": o["id"], "name": o["name"], "cover_image": o.get("cover_image", ""), "avatar": o.get("avatar", ""),
            "location": o.get("location", ""), "description": o.get("description", ""),
            "stakeholders": o.get("stakeholders", []), "city_id": o.get("city_id", 0), "email": o.get("email", ""),
            "phone": o.get("phone", ""), "website": o.get("website", ""),
            "employee_count": len(o.get("employees", [])), "follower_count": len(o.get("followers", []))}


def org_or_404(req):
    o = find("organisations", req.match.group(1))
    return o, (None if o else (404, {"httpCode": 404, "message": "organisation not found"}))


@route("GET", r".*/organizations/(\d+)$")
def get_organisation(req):
    o, missing = org_or_404(req)
    return missing or (200, {"httpCode": 200, "data": org_json(o)})


@route("PUT", r".*/organizations/(\d+)$")
def edit_organisation(req):
    with LOCK:
        o, missing = org_or_404(req)
        if missing:
            return missing
        name = (req.form.get("name") or "").strip()
        if not name:
            return 400, {"httpCode": 400, "message": "name is required"}
        o["name"] = name
        for key in ("location", "description"):
            if key in req.form:
                o[key] = req.form[key].strip()
        return 200, {"httpCode": 200, "message": "Organisation updated", "data": org_json(o)}


def save_stakeholder(req, stakeholder_id=None):
    with LOCK:
        o, missing = org_or_404(req)
        if missing:
            return missing
        name = (req.form.get("name") or "").strip()
        if not name:
            return 400, {"httpCode": 400, "message": "name is required"}
        holders = o.setdefault("stakeholders", [])
        if stakeholder_id is None:
            holders.append({"id": next_id(holders), "name": name, "designation": (req.form.get("designation") or "").strip(),
                            "image": ""})
            return 201, {"httpCode": 201, "message": "Stakeholder added", "data": org_json(o)}
        s = next((h for h in holders if str(h["id"]) == stakeholder_id), None)
        if not s:
            return 404, {"httpCode": 404, "message": "stakeholder not found"}
        s["name"], s["designation"] = name, (req.form.get("designation") or "").strip()
        return 200, {"httpCode": 200, "message": "Stakeholder updated", "data": org_json(o)}


@route("POST", r".*/organizations/(\d+)/stakeholders$")
def add_stakeholder(req):
    return save_stakeholder(req)


@route("PUT", r".*/organizations/(\d+)/stakeholders/(\d+)$")
def edit_stakeholder(req):
    return save_stakeholder(req, req.match.group(2))


@route("GET", r".*/organizations/(\d+)/(employees|followers)$")
def organisation_people(req):
    o, missing = org_or_404(req)
    if missing:
        return missing
    people = sorted(o.get(req.match.group(2), []), key=lambda p: p["since"], reverse=True)
    return 200, {"httpCode": 200, "data": [{"id": p["user_id"], "user_id": p["user_id"], "name": user_name(p["user_id"]),
                                            "image": user_image(p["user_id"]), "designation": p.get("designation", ""),
                                            "since": p["since"]} for p in paged(people, req)]}


@route("POST", r".*/organizations/(\d+)/cover-image$")
def upload_cover(req):
    with LOCK:
        o, missing = org_or_404(req)
        if missing:
            return missing
        part = next((p for p in req.parts if p["name"] == "cover_image" and p["filename"]), None)
        photo = file_part(req)
        if not part or not photo or not photo[1]:
            return 400, {"httpCode": 400, "message": "cover_image is required"}
        name = "org%d-cover-%d.jpg" % (o["id"], len(UPLOADS) + 1)
        UPLOADS[name] = photo[1]
        o["cover_image"] = "%s/uploads/%s" % (SITE, name)
        return 200, {"httpCode": 200, "message": "Cover picture updated", "data": org_json(o)}


def post_json(p):
    o = find("organisations", p.get("organization_id")) if p.get("created_by") == "organization" else None
    return {"id": p["id"], "description": p["description"], "image": p.get("image", ""), "created_by": p["created_by"],
            "organization_id": p.get("organization_id", 0), "user_id": p["user_id"], "created_at": p["created_at"],
            "creator_name": o["name"] if o else user_name(p["user_id"]),
            "creator_image": o.get("avatar", "") if o else user_image(p["user_id"])}


@route("GET", r".*/feeds$")
def list_feeds(req):
    by, org = req.query.get("created_by", ""), req.query.get("organization_id", "")
    posts = [p for p in STATE["feeds"] if (not by or p["created_by"] == by)
             and (not org or str(p.get("organization_id")) == org)]
    return 200, {"httpCode": 200, "data": [post_json(p) for p in paged(newest(posts), req)]}


@route("POST", r".*/feeds$")
def create_post(req):
    text = (req.form.get("description") or "").strip()
    if not text:
        return 400, {"httpCode": 400, "message": "description is required"}
    by = req.form.get("created_by") or "user"
    org_id = as_int(req.form.get("organization_id"), 0)
    if by == "organization" and not find("organisations", org_id):
        return 404, {"httpCode": 404, "message": "organisation not found"}
    photo = file_part(req)
    with LOCK:
        pid = next_id(STATE["feeds"])
        image = ""
        if photo and photo[1]:
            UPLOADS["post%d.jpg" % pid] = photo[1]
            image = "%s/uploads/post%d.jpg" % (SITE, pid)
        p = {"id": pid, "description": text, "image": image, "created_by": by, "organization_id": org_id,
             "user_id": req.user, "created_at": now()}
        STATE["feeds"].append(p)
        return 201, {"httpCode": 201, "message": "Posted", "data": post_json(p)}
