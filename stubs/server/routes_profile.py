# Profile updates (EditProfileDetails, ProfileNewLocationDetected, UpdateEmailActivity). Exec'd into
# server.py's globals at start. Each changes the user record that GET .../sbm/v1/user answers from.

EMAIL = re.compile(r"^[^@\s]+@[^@\s]+\.[^@\s]+$")


def place_named(text):
    """(lat, lng) of the first place or city whose name or address holds text (or is held in it)."""
    t = text.strip().lower()
    for p in STATE["places"]:
        for s in (p["name"].lower(), p["formatted_address"].lower()):
            if t in s or s in t:
                return p["lat"], p["lng"]
    for c in STATE["cities"]:
        if c["name"].lower() in t:
            return c["latitude"], c["longitude"]
    return None


def user_reply(req, message):
    status, body = get_user(req)
    body["message"] = message
    return status, body


@route("PUT", r".*/sbm/v1/user$")
def update_user(req):
    """Form fields, each optional: name; location with latitude and longitude (the device's fix), or
    location alone (a new one is looked up among the known places and cities).  The user's city
    becomes the city nearest to the new location."""
    f, u = req.form, find("users", req.user)
    if not u:
        return 404, {"httpCode": 404, "message": "user not found"}
    name, location = (f.get("name") or "").strip(), (f.get("location") or "").strip()
    if "name" in f and not name:
        return 400, {"httpCode": 400, "message": "name is required"}
    if "location" in f and not location:
        return 400, {"httpCode": 400, "message": "location is required"}
    point = None
    if location:
        try:
            point = float(f["latitude"]), float(f["longitude"])
        except (KeyError, ValueError):
            if location != u["location"]:
                point = place_named(location)
                if not point:
                    return 400, {"httpCode": 400, "message": "location not found: %s" % location}
    with LOCK:
        if name:
            u["name"] = name
        if location:
            u["location"] = location
        if point:
            u["latitude"], u["longitude"] = point
            u["city_id"] = min(STATE["cities"], key=lambda c: haversine_m(point[0], point[1], c["latitude"], c["longitude"]))["id"]
    return user_reply(req, "Profile updated")


@route("PUT", r".*/sbm/v1/user/email$")
def update_email(req):
    email = (req.form.get("email") or "").strip()
    if not EMAIL.match(email):
        return 400, {"httpCode": 400, "message": "a valid email is required"}
    u = find("users", req.user)
    if not u:
        return 404, {"httpCode": 404, "message": "user not found"}
    with LOCK:
        u["email"] = email
    return user_reply(req, "Email updated")
