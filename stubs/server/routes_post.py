# Post a complaint (PACAddLocationLandmarkDescription). Exec'd into server.py's globals at start.
# The categories it is posted in are served by server.py (GET .../sbm/v1/categories).

UPLOADS = {}   # uploaded photo file name -> bytes


def file_part(req):
    """(filename, bytes) of the first file part of a multipart request, or None."""
    m = re.search(r'boundary="?([^";]+)"?', req.headers.get("content-type", ""))
    if not m:
        return None
    for chunk in req.body.split(b"--" + m.group(1).encode())[1:]:
        head, _, body = chunk.partition(b"\r\n\r\n")
        name = re.search(rb'filename="([^"]*)"', head)
        if name and name.group(1):
            return name.group(1).decode("utf-8", "replace"), body[:-2] if body.endswith(b"\r\n") else body
    return None


@route("POST", r".*/sbm/v1/complaint$")
def post_complaint(req):
    """Multipart (or form) fields: category_id, latitude, longitude, location, landmark, description;
    an optional file part (the photo).  Stored for the current user in the user's city, status Open."""
    f = req.form
    description = (f.get("description") or "").strip()
    if not description:
        return 400, {"httpCode": 400, "message": "description is required"}
    category = find("categories", f.get("category_id"))
    if not category:
        return 400, {"httpCode": 400, "message": "category is required"}
    try:
        lat, lng = float(f["latitude"]), float(f["longitude"])
    except (KeyError, ValueError):
        lat = lng = 0.0
    if lat == 0 and lng == 0:
        return 400, {"httpCode": 400, "message": "location is required"}
    user = find("users", req.user)
    if not user:
        return 404, {"httpCode": 404, "message": "user not found"}
    photo = file_part(req)
    with LOCK:
        cid = next_id(STATE["complaints"])
        image = ""
        if photo:
            UPLOADS["complaint%d.jpg" % cid] = photo[1]
            image = "%s/uploads/complaint%d.jpg" % (SITE, cid)
        c = {"id": cid, "city_id": user["city_id"], "user_id": user["id"], "category_id": category["id"],
             "status_id": 1, "created_at": now(), "latitude": lat, "longitude": lng,
             "location": (f.get("location") or "").strip(), "landmark": (f.get("landmark") or "").strip(),
             "description": description, "complaint_image": image, "complaint_image_height": 0}
        STATE["complaints"].append(c)
        notify(user["id"], cid, "Posted", "Your complaint was posted")
        return 201, {"httpCode": 201, "message": "Complaint posted", "complaint": complaint_json(c, req.user)}


@route("GET", r".*/uploads/([\w.-]+)$")
def uploaded_photo(req):
    data = UPLOADS.get(req.match.group(1))
    return (200, data, "image/jpeg") if data else (200, PNG, "image/png")


ROUTES.insert(0, ROUTES.pop())   # ahead of server.py's route that answers every image path
