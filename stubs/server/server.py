#!/usr/bin/env python3
"""Stand-in for the app's remote server, used by the app's runs and tests on this machine.

Standard library only.  Start:  python3 stubs/server/server.py --port 8765   (or: server.py 8765)
Binds 127.0.0.1 and answers by request PATH ONLY (the Host and any path prefix such as /api are
ignored; routes match on the path ending).  State lives in memory, seeded from data/*.json at start
(each file becomes STATE[<file stem>]); every reply is computed from that state and the request.

Request headers read:
  userId (or user-id)   id of the current user; the query parameter userId also works; default 1.
  accessToken           the value "expired" makes every request but the token refresh answer
                        {"httpCode":401} in the body of an HTTP 200 reply, the way the app's
                        session-expiry check reads it (a GET logs out; a POST or PATCH renews the token, then resends).

Adding a route: write   @route("GET", r".*/some/path/(\d+)$")   def handler(req): return 200, {...}
req fields: method, path, query (the last value of a repeated name, as PHP reads it),
form (urlencoded / JSON / multipart text fields),
parts (multipart: name, filename, content_type, length), headers, match (the regex match), user (id).
A handler returns (status, dict) or (status, bytes, content_type).
"""
import argparse, base64, json, math, re, signal, sys, types
from datetime import datetime, timedelta
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from pathlib import Path
from threading import RLock
from urllib.parse import parse_qs, urlsplit

DATA_DIR = Path(__file__).resolve().parent / "data"
SITE = "https://example.org"          # base of generated links; the app rewrites scheme+host anyway
TS = "%Y-%m-%d %H:%M:%S"
STATE, LOCK, ROUTES = {}, RLock(), []
COUNTERS = {"token": 0}
UNREAD_LISTINGS = {}                  # user id -> ids of the unread listing that its page 1 began
# 1x1 blue-grey PNG (#607D8B: white text stays readable on it), served for any image path so image loading in runs does not fail
PNG = base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGNIqO3+DwAFEQJoVlXIawAAAABJRU5ErkJggg==")


# ---------------------------------------------------------------- state ----
def load_state():
    for f in sorted(DATA_DIR.glob("*.json")):
        STATE[f.stem] = json.loads(f.read_text(encoding="utf-8"))
    for n in STATE.get("notifications", []):          # seeds may give days_ago instead of a date
        if "created_at" not in n:
            n["created_at"] = (datetime.now() - timedelta(days=n.pop("days_ago", 0))).strftime(TS)


def now():
    return datetime.now().strftime(TS)


def ago(ts):
    """A stored time as the lists show a complaint's created_at: "5 minutes ago", "1 day ago"."""
    seconds = max(0, int((datetime.now() - datetime.strptime(ts, TS)).total_seconds()))
    for size, unit in ((86400, "day"), (3600, "hour"), (60, "minute"), (1, "second")):
        if seconds >= size or unit == "second":
            n = seconds // size
            return "%d %s%s ago" % (n, unit, "" if n == 1 else "s")


def next_id(items, key="id"):
    return max((i[key] for i in items), default=0) + 1


def find(kind, id_, key="id"):
    return next((x for x in STATE[kind] if str(x[key]) == str(id_)), None)


def as_int(v, default=0):
    try:
        return int(v)
    except (TypeError, ValueError):
        return default


def paged(items, req):
    page, per = max(as_int(req.query.get("page"), 1), 1), max(as_int(req.query.get("per_page"), 10), 1)
    return items[(page - 1) * per: page * per]


def haversine_m(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    dp, dl = p2 - p1, math.radians(lon2 - lon1)
    a = math.sin(dp / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(dl / 2) ** 2
    return 2 * 6371000 * math.asin(math.sqrt(a))


def nearest(items, lat, lng, within_m):
    """(distance in m, item) for the items within within_m of the point, nearest first, ties by id."""
    near = sorted((haversine_m(lat, lng, i["latitude"], i["longitude"]), i["id"], i) for i in items)
    return [(d, i) for d, _, i in near if d <= within_m]


def query_point(req):
    """The point in the query's latitude and longitude, else the user's own location."""
    try:
        return float(req.query["latitude"]), float(req.query["longitude"])
    except (KeyError, ValueError):
        u = find("users", req.user) or {}
        return u.get("latitude", 0.0), u.get("longitude", 0.0)


def user_name(uid):
    u = find("users", uid)
    return u["name"] if u else ""


def user_image(uid):
    u = find("users", uid)
    return u.get("image_url", "") if u else ""


def status_name(sid):
    s = find("statuses", sid)
    return s["name"] if s else ""


def votes_of(cid):
    return [v for v in STATE["votes"] if v["complaint_id"] == cid]


def comments_of(cid):
    return sorted((c for c in STATE["comments"] if c["complaint_id"] == cid), key=lambda c: (c["posted_on"], c["id"]))


def notify(owner_id, complaint_id, feed_type, text):
    """Store a notification for owner_id about complaint_id; feed_type: Posted|Voted|Commented|StatusChange."""
    with LOCK:
        n = {"notificationId": next_id(STATE["notifications"], "notificationId"), "user_id": owner_id,
             "contentId": complaint_id, "feedType": feed_type, "textMsg": text, "created_at": now(), "read": False}
        STATE["notifications"].append(n)
        return n


# ---------------------------------------------------------- serializers ----
def comment_json(c):
    return {"id": c["id"], "user_id": c["user_id"], "full_name": user_name(c["user_id"]),
            "description": c["description"], "posted_on": c["posted_on"],
            "complaint_status": status_name(c.get("status_id")), "complaint_status_id": c.get("status_id", 0),
            "comment_image_url": c.get("comment_image_url", ""), "user_image_url": user_image(c["user_id"]),
            "comment_type_id": c.get("comment_type_id", 1)}


def voter_json(v):
    return {"id": v["id"], "complaint_count": sum(1 for c in STATE["complaints"] if c["user_id"] == v["user_id"]),
            "full_name": user_name(v["user_id"]), "user_id": v["user_id"],
            "user_image_url": user_image(v["user_id"]), "voted_up_on": v["voted_up_on"]}


def complaint_json(c, me, radius=0):
    city, cat = find("cities", c["city_id"]), find("categories", c["category_id"])
    comments, voted = comments_of(c["id"]), any(v["user_id"] == me for v in votes_of(c["id"]))
    last = comments[-1] if comments else None
    feed = ({"feed_id": last["id"], "feed_user_id": last["user_id"], "feed_description": last["description"],
             "feed_user_full_name": user_name(last["user_id"]), "feed_created_at": last["posted_on"]} if last else
            {"feed_id": c["id"], "feed_user_id": c["user_id"], "feed_description": c["description"],
             "feed_user_full_name": user_name(c["user_id"]), "feed_created_at": c["created_at"]})
    img = c.get("complaint_image", "")
    return {
        "id": c["id"], "generic_id": "%s-%06d" % (city["code"] if city else "GEN", c["id"]),
        "city_id": c["city_id"], "created_at": ago(c["created_at"]), "posted_on": c["created_at"],
        "user_id": c["user_id"], "category_id": c["category_id"], "vote_up_count": len(votes_of(c["id"])),
        "comment_count": len(comments), "complaint_url": "%s/complaint/%d" % (SITE, c["id"]),
        "event_id": c.get("event_id", ""), "affected": int(voted),
        "latitude": c["latitude"], "longitude": c["longitude"], "category_name": cat["title"] if cat else "",
        "complaint_image": img, "complaint_image_l1": img.replace(".jpg", "_l1.jpg") if img else "",
        "complaint_image_l2": img.replace(".jpg", "_l2.jpg") if img else "",
        "complaint_image_height": c.get("complaint_image_height", 0),
        "location": c.get("location", ""), "landmark": c.get("landmark", ""), "parent_id": c.get("parent_id", 0),
        "full_name": user_name(c["user_id"]), "user_image": user_image(c["user_id"]),
        "complaint_status_id": c["status_id"], "complaint_status": status_name(c["status_id"]),
        "radius": radius, "feed": feed, "session_lang_id": 1,
        "feedback_count": c.get("feedback_count", {"neutral": 0, "satisfaction": 0, "un_satisfied": 0}),
        "comments": [comment_json(x) for x in comments],
        "is_resolution_accepted": c.get("is_resolution_accepted", 0), "resolution": c.get("resolution", {}),
        "description": c["description"], "is_voted_up": int(voted),
    }


def newest(cs):
    return sorted(cs, key=lambda c: (c["created_at"], c["id"]), reverse=True)


def complaint_list(req, cs):
    return 200, {"httpCode": 200, "complaints": [complaint_json(c, req.user) for c in paged(newest(cs), req)]}


# --------------------------------------------------------------- routes ----
def route(method, pattern):
    def deco(fn):
        ROUTES.append((method, re.compile(pattern), fn))
        return fn
    return deco


@route("GET", r".*/sbm/v1/user$")
def get_user(req):
    u = find("users", req.user)
    if not u:
        return 404, {"httpCode": 404, "message": "user not found"}
    city = find("cities", u["city_id"])
    return 200, {"httpCode": 200, "user": {
        "id": u["id"], "name": u["name"], "mobile_number": u["mobile_number"], "email": u["email"],
        "latitude": u["latitude"], "longitude": u["longitude"],
        "complaint_count": sum(1 for c in STATE["complaints"] if c["user_id"] == u["id"]),
        "voted_up_count": sum(1 for v in STATE["votes"] if v["user_id"] == u["id"]),
        "location": u["location"], "lang": u["lang"], "image_url": u["image_url"],
        "unread_notification_count": sum(1 for n in STATE["notifications"] if n["user_id"] == u["id"] and not n["read"]),
        "language": u["language"], "city_id": u["city_id"], "city_name": city["name"] if city else ""}}


@route("POST", r".*(refresh-token|access-token)$")
def refresh_token(req):
    with LOCK:
        COUNTERS["token"] += 1
        n = COUNTERS["token"]
    return 200, {"httpCode": 200, "access_token": "tok-%d" % n, "refresh_token": "ref-%d" % n}


@route("POST", r".*/auth/log-out$")
def log_out(req):
    return 200, {"httpCode": 200, "message": "Logged out"}


@route("GET", r".*/sbm/v1/complaints/posted$")
def posted(req):
    return complaint_list(req, [c for c in STATE["complaints"] if c["user_id"] == req.user])


@route("GET", r".*/complaints/near-by$")
def near_by(req):
    """Complaints within 100 km of the given point, nearest first; radius: the distance in km."""
    near = nearest(STATE["complaints"], *query_point(req), 100000)
    return 200, {"httpCode": 200, "complaints": [complaint_json(c, req.user, round(d / 1000)) for d, c in paged(near, req)]}


@route("GET", r".*/complaints/city$")
def city(req):
    u = find("users", req.user) or {}
    return complaint_list(req, [c for c in STATE["complaints"] if c["city_id"] == u.get("city_id")])


@route("GET", r".*/complaints/profile-activity$")
def profile_activity(req):
    me = req.user
    ids = {v["complaint_id"] for v in STATE["votes"] if v["user_id"] == me}
    ids |= {x["complaint_id"] for x in STATE["comments"] if x["user_id"] == me}
    return complaint_list(req, [c for c in STATE["complaints"] if c["user_id"] == me or c["id"] in ids])


def voted_by(uid):
    ids = {v["complaint_id"] for v in STATE["votes"] if v["user_id"] == uid}
    return [c for c in STATE["complaints"] if c["id"] in ids]


@route("GET", r".*/complaints/voted-up$")
def voted_up(req):
    return complaint_list(req, voted_by(req.user))


@route("GET", r".*/complaints/profile-posted-complaint$")
def profile_posted(req):
    uid = as_int(req.query.get("profileUserId"), req.user)
    return complaint_list(req, [c for c in STATE["complaints"] if c["user_id"] == uid])


@route("GET", r".*/complaints/profile-voted-complaint$")
def profile_voted(req):
    return complaint_list(req, voted_by(as_int(req.query.get("profileUserId"), req.user)))


@route("GET", r".*/sbm/v1/user/home$")
def home(req):
    return complaint_list(req, STATE["complaints"])


@route("GET", r".*/sbm/v1/search$")
def search(req):
    kw = req.query.get("keyword", "").strip().lower()
    def hit(c):
        cat = find("categories", c["category_id"]) or {}
        return any(kw in (s or "").lower() for s in (c["description"], c.get("location"), c.get("landmark"), cat.get("title")))
    return complaint_list(req, [c for c in STATE["complaints"] if hit(c)])


@route("GET", r".*/sbm/v1/complaint$")
def complaint_detail(req):
    c = find("complaints", req.query.get("id"))
    if not c:
        return 404, {"httpCode": 404, "message": "complaint not found"}
    body = complaint_json(c, req.user)
    body["voted_up_users"] = [voter_json(v) for v in votes_of(c["id"])]
    body["affected"] = int(body["affected"] or c["user_id"] == req.user)   # its owner too: the detail's status menu
    body["access_token"] = req.headers.get("accesstoken", "")      # the detail echoes the caller's token
    return 200, {"httpCode": 200, "complaint": body}


@route("DELETE", r".*/sbm/v1/complaint/(\d+)$")
def complaint_delete(req):
    cid = int(req.match.group(1))
    with LOCK:
        if not find("complaints", cid):
            return 404, {"httpCode": 404, "message": "complaint not found"}
        for kind in ("comments", "votes"):
            STATE[kind] = [x for x in STATE[kind] if x["complaint_id"] != cid]
        STATE["complaints"] = [c for c in STATE["complaints"] if c["id"] != cid]
    return 200, {"httpCode": 200, "message": "Complaint deleted"}


@route("GET", r".*/sbm/v1/categories$")
def categories(req):
    cats = [{"id": c["id"], "image_url": c["image_url"], "title": c["title"]} for c in STATE["categories"]]
    return 200, {"httpCode": 200, "totalCategoriesCount": len(cats), "categories": cats}


@route("GET", r".*/sbm/v1/user/notification$")
def notifications(req):
    want = req.query.get("notificationStatus", "")
    mine = [n for n in STATE["notifications"] if n["user_id"] == req.user
            and (want == "" or (want.lower() == "unread") != n["read"])]
    if want.lower() == "unread":      # later pages go on through page 1's listing (a page marks its rows read)
        if as_int(req.query.get("page"), 1) <= 1 or req.user not in UNREAD_LISTINGS:
            UNREAD_LISTINGS[req.user] = {n["notificationId"] for n in mine}
        mine = [n for n in STATE["notifications"] if n["notificationId"] in UNREAD_LISTINGS[req.user]]
    page = paged(sorted(mine, key=lambda n: (n["created_at"], n["notificationId"]), reverse=True), req)
    today, groups = datetime.now().date(), []
    for n in page:
        day = datetime.strptime(n["created_at"], TS).date()
        title = {0: "Today", 1: "Yesterday"}.get((today - day).days, day.strftime("%d %b %Y"))
        if not groups or groups[-1]["date-value"] != day.isoformat():
            groups.append({"header-title": title, "date-value": day.isoformat(), "notification-data": []})
        c = find("complaints", n["contentId"])
        groups[-1]["notification-data"].append({
            "notificationId": n["notificationId"], "contentId": n["contentId"], "feedCreatedOn": n["created_at"],
            "contentCreatedOn": c["created_at"] if c else "", "feedType": n["feedType"],
            "redirectTo": "complaint", "textMsg": n["textMsg"]})
    if want.lower() == "unread":
        for n in page:
            n["read"] = True
    return 200, {"httpCode": 200, "notifications": groups}


def vote(req, cid):
    with LOCK:
        c = find("complaints", cid)
        if not c:
            return 404, {"httpCode": 404, "message": "complaint not found"}
        if any(v["user_id"] == req.user for v in votes_of(c["id"])):
            msg = "Already voted up"
        else:
            STATE["votes"].append({"id": next_id(STATE["votes"]), "complaint_id": c["id"], "user_id": req.user,
                                   "voted_up_on": now()})
            notify(c["user_id"], c["id"], "Voted", "%s voted up your complaint" % user_name(req.user))
            msg = "Voted up"
        return 200, {"httpCode": 200, "message": msg, "vote_up_count": len(votes_of(c["id"]))}


@route("POST", r".*/sbm/v1/complaint/(\d+)/vote-up$")
def vote_up_path(req):
    return vote(req, req.match.group(1))


@route("POST", r".*/vote-up$")
def vote_up_form(req):
    return vote(req, req.form.get("complaint_id") or req.form.get("id") or req.query.get("complaint_id"))


@route("POST", r".*/sbm/v1/complaint/(\d+)/comment$")
def add_comment(req):
    with LOCK:
        c = find("complaints", req.match.group(1))
        if not c:
            return 404, {"httpCode": 404, "message": "complaint not found"}
        text = req.form.get("description", "").strip()
        if not text:
            return 400, {"httpCode": 400, "message": "description is required"}
        new_status = as_int(req.form.get("complaint_status_id"), 0)
        image = next((p for p in req.parts if p["filename"]), None)
        com = {"id": next_id(STATE["comments"]), "complaint_id": c["id"], "user_id": req.user, "description": text,
               "posted_on": now(), "status_id": new_status or c["status_id"], "comment_type_id": 1,
               "comment_image_url": "%s/uploads/%s" % (SITE, image["filename"]) if image else ""}
        STATE["comments"].append(com)
        notify(c["user_id"], c["id"], "Commented", "%s commented on your complaint" % user_name(req.user))
        if new_status and new_status != c["status_id"]:
            c["status_id"] = new_status
            notify(c["user_id"], c["id"], "StatusChange", "Your complaint is now %s" % status_name(new_status))
        return 201, {"httpCode": 201, "comment": comment_json(com)}


@route("GET", r".*/sbm/v1/complaint/(\d+)/comments$")
def list_comments(req):
    if not find("complaints", req.match.group(1)):
        return 404, {"httpCode": 404, "message": "complaint not found"}
    return 200, {"httpCode": 200, "comments": [comment_json(x) for x in comments_of(int(req.match.group(1)))]}


@route("GET", r".*/sbm/v1/complaint/(\d+)/voted-up-users$")
def voted_up_users(req):
    votes = sorted(votes_of(int(req.match.group(1))), key=lambda v: v["voted_up_on"], reverse=True)
    return 200, {"httpCode": 200, "voted_up_users": [voter_json(v) for v in paged(votes, req)]}


def places_matching(text):
    """Places whose name holds the text (typed so far) or is held in it (a picked suggestion)."""
    text = (text or "").strip().lower()
    return [p for p in STATE["places"] if text in p["name"].lower() or (text and p["name"].lower() in text)]


def maps_reply(key, items):
    return 200, {"status": "OK" if items else "ZERO_RESULTS", key: items}


@route("GET", r".*/maps/api/place/textsearch/json$")
def place_textsearch(req):
    return maps_reply("results", [{"name": p["name"], "formatted_address": p["formatted_address"],
                                   "geometry": {"location": {"lat": p["lat"], "lng": p["lng"]}}}
                                  for p in places_matching(req.query.get("query") or req.query.get("input"))])


@route("GET", r".*/maps/api/place/autocomplete/json$")
def place_autocomplete(req):
    return maps_reply("predictions", [{"description": "%s, %s" % (p["name"], p["formatted_address"]),
                                       "place_id": p["place_id"]} for p in places_matching(req.query.get("input"))])


@route("GET", r".*/maps/api/place/details/json$")
def place_details(req):
    p = find("places", req.query.get("placeid") or req.query.get("place_id"), "place_id")
    if not p:
        return 200, {"status": "NOT_FOUND", "result": {}}
    return 200, {"status": "OK", "result": {"name": p["name"], "formatted_address": p["formatted_address"],
                                            "geometry": {"location": {"lat": p["lat"], "lng": p["lng"]}}}}


@route("GET", r".*/api\.php$")
def primer_cards(req):
    u = find("users", req.user) or {}
    city_ = find("cities", as_int(req.query.get("cityID"), u.get("city_id", 0))) or {}
    fill = {"full_name": u.get("name", ""), "city_name": city_.get("name", ""),
            "complaint_count": sum(1 for c in STATE["complaints"] if c["user_id"] == req.user)}
    def sub(v):  # {full_name}, {city_name}, {complaint_count} in card strings are filled per request
        return re.sub(r"\{(\w+)\}", lambda m: str(fill.get(m.group(1), m.group(0))), v) if isinstance(v, str) else v
    doc = STATE["primer_cards"]
    body = {"httpCode": 200, "cards": [{"row": [{k: sub(v) for k, v in card.items()} for card in r["row"]]}
                                       for r in doc["cards"]]}
    body.update({k: v for k, v in doc.items() if k != "cards"})
    if "latitude" in req.query and "longitude" in req.query:
        body["location_based"] = True
    return 200, body


@route("GET", r".*\.(png|jpe?g|gif|webp)$")
def image(req):
    return 200, PNG, "image/png"


# -------------------------------------------------------------- plumbing ----
def parse_multipart(raw, ctype):
    m = re.search(r'boundary="?([^";]+)"?', ctype)
    if not m:
        return [], {}
    parts, form = [], {}
    for chunk in raw.split(b"--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break
        chunk = chunk[2:] if chunk.startswith(b"\r\n") else chunk
        chunk = chunk[:-2] if chunk.endswith(b"\r\n") else chunk   # the CRLF before the next boundary
        head, _, body = chunk.partition(b"\r\n\r\n")
        headers = dict(l.split(":", 1) for l in head.decode("utf-8", "replace").split("\r\n") if ":" in l)
        headers = {k.strip().lower(): v.strip() for k, v in headers.items()}
        disp = headers.get("content-disposition", "")
        name = re.search(r'\bname="([^"]*)"', disp)
        fname = re.search(r'filename="([^"]*)"', disp)
        part = {"name": name.group(1) if name else "", "filename": fname.group(1) if fname else "",
                "content_type": headers.get("content-type", ""), "length": len(body)}
        parts.append(part)
        if not part["filename"]:
            form[part["name"]] = body.decode("utf-8", "replace")
    return parts, form


def make_request(handler):
    url = urlsplit(handler.path)
    query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
    length = as_int(handler.headers.get("Content-Length"), 0)
    raw = handler.rfile.read(length) if length else b""
    ctype = handler.headers.get("Content-Type", "") or ""
    form, parts = {}, []
    if "application/x-www-form-urlencoded" in ctype:
        form = {k: v[0] for k, v in parse_qs(raw.decode("utf-8", "replace"), keep_blank_values=True).items()}
    elif "application/json" in ctype and raw:
        try:
            loaded = json.loads(raw)
            form = loaded if isinstance(loaded, dict) else {"_json": loaded}
        except ValueError:
            pass
    elif "multipart/form-data" in ctype:
        parts, form = parse_multipart(raw, ctype)
    hdrs = {k.lower(): v for k, v in handler.headers.items()}
    user = as_int(hdrs.get("userid") or hdrs.get("user-id") or query.get("userId"), 1)
    return types.SimpleNamespace(method=handler.command, path=url.path, query=query, form=form, parts=parts,
                                 headers=hdrs, body=raw, user=user, match=None)


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self):
        req = make_request(self)
        status, body, ctype = 404, {"httpCode": 404, "message": "not found"}, "application/json"
        if req.headers.get("accesstoken") == "expired" and not re.search(r"(refresh-token|access-token)$", req.path):
            status, body = 200, {"httpCode": 401, "message": "session expired"}
        else:
            for method, rx, fn in ROUTES:
                m = rx.fullmatch(req.path)
                if m and method == req.method:
                    req.match = m
                    try:
                        status, body, *rest = fn(req)
                        ctype = rest[0] if rest else ctype
                    except Exception as e:  # keep serving; report the failure in the reply
                        status, body = 500, {"httpCode": 500, "message": "stand-in error: %r" % e}
                    break
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype if isinstance(body, bytes) else "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_DELETE = do_PATCH = handle_any


def main():
    ap = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    ap.add_argument("port_arg", nargs="?", type=int, help="port (same as --port)")
    ap.add_argument("--port", type=int, default=8765)
    args = ap.parse_args()
    port = args.port_arg or args.port
    load_state()
    # Each routes_*.py beside this file adds the routes of one part of the app, with the names here.
    for routes in sorted(Path(__file__).resolve().parent.glob("routes_*.py")):
        exec(compile(routes.read_text(), str(routes), "exec"), globals())
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    for sig in (signal.SIGTERM, signal.SIGINT):   # SIGINT too: it may arrive ignored when started in background
        signal.signal(sig, lambda *_: sys.exit(0))
    print("stand-in server listening on http://127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except (KeyboardInterrupt, SystemExit):
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
