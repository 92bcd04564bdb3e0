# Public toilet locator: toilets near a point (nearest first), the feedback questions of a toilet,
# and feedback on it. Exec'd by server.py into its globals (route, STATE, LOCK, find, ...).
# Seeds: data/toilets.json (each toilet with its code "toilet_id", the id a QR code carries),
# data/toilet_feedback_questions.json. Feedback is kept in STATE["toilet_feedback"].
from urllib.parse import unquote

STATE.setdefault("toilet_feedback", [])


def toilet_of(code):
    code = unquote(code)
    return find("toilets", code, "toilet_id") or find("toilets", code)


def toilet_json(t, distance=None):
    body = {"id": t["id"], "toilet_id": t["toilet_id"], "name": t["name"], "address": t["address"],
            "latitude": t["latitude"], "longitude": t["longitude"], "open_hours": t.get("open_hours", ""),
            "rating": t.get("rating", 0)}
    if distance is not None:
        body["distance"] = round(distance)
    return body


@route("GET", r".*/public-toilets/near-by$")
def toilets_near_by(req):
    near = nearest(STATE["toilets"], *query_point(req), 100000)
    return 200, {"httpCode": 200, "toilets": [toilet_json(t, d) for d, t in paged(near, req)]}


@route("GET", r".*/public-toilets/([^/]+)/feedback-questions$")
def toilet_feedback_questions(req):
    t = toilet_of(req.match.group(1))
    if not t:
        return 404, {"httpCode": 404, "message": "toilet not found"}
    return 200, {"httpCode": 200, "toilet": toilet_json(t), "questions": STATE["toilet_feedback_questions"]}


def toilet_answer_error(answers):
    if not isinstance(answers, list):
        return "data must be a list of answers"
    given = {as_int(a.get("id")): a.get("options") for a in answers if isinstance(a, dict)}
    questions = {q["id"]: q for q in STATE["toilet_feedback_questions"]}
    if any(i not in questions for i in given):
        return "unknown question"
    for q in questions.values():
        value = given.get(q["id"])
        if q["type"] == "radio":
            ok = as_int(value, -1) in [o["id"] for o in q.get("options", [])]
        elif q["type"] == "rating":
            ok = 1 <= as_int(value, 0) <= 5
        else:
            ok = isinstance(value, str) and value.strip() != ""
        if not ok and (q["required"] or value not in (None, "")):
            return "Please answer: %s" % q["title"]
    return None


@route("POST", r".*/public-toilets/([^/]+)/feedback$")
def toilet_feedback(req):
    with LOCK:
        t = toilet_of(req.match.group(1))
        if not t:
            return 404, {"httpCode": 404, "message": "toilet not found"}
        answers = req.form.get("data")
        error = toilet_answer_error(answers)
        if error:
            return 400, {"httpCode": 400, "message": error}
        record = {"id": next_id(STATE["toilet_feedback"]), "toilet_id": t["toilet_id"], "user_id": req.user,
                  "answers": answers, "user": req.form.get("user", {}), "created_at": now()}
        STATE["toilet_feedback"].append(record)
        return 201, {"httpCode": 201, "message": "Thank you for your feedback on %s." % t["name"]}


@route("GET", r".*/public-toilets/([^/]+)/feedback$")
def toilet_feedback_list(req):
    t = toilet_of(req.match.group(1))
    if not t:
        return 404, {"httpCode": 404, "message": "toilet not found"}
    items = sorted((f for f in STATE["toilet_feedback"] if f["toilet_id"] == t["toilet_id"]),
                   key=lambda f: (f["created_at"], f["id"]), reverse=True)
    return 200, {"httpCode": 200, "feedback": [dict(f, full_name=user_name(f["user_id"]), user_image=user_image(f["user_id"]))
                                               for f in paged(items, req)]}
