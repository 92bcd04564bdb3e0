# Surveys: Survekshan (questions, the user's city from a point, answers), Teerth and testimonial
# surveys (questions, answers). Exec'd by server.py into its globals (route, STATE, LOCK, find, ...).
# Seeds: data/surveys.json (surveys per kind, each with its questions), data/survey_locations.json
# (district and state of each city). Answers are kept per user and survey in STATE["survey_answers"];
# a second submission of the same survey by the same user is answered with HTTP 409.

STATE.setdefault("survey_answers", [])
SMILEY_ANSWERS = ("Bad", "Okay", "Good")
CHOICE_TYPES = ("radio", "radio_btn")


def survey_of(kind, survey_id):
    return next((s for s in STATE["surveys"].get(kind, []) if str(s["id"]) == str(survey_id)), None)


def survekshan_question_json(q):
    return {"id": q["id"], "locale": q["title"], "isRequired": q["required"], "type": q["type"],
            "options": [{"id": o["id"], "locale": o["title"]} for o in q.get("options", [])]}


def teerth_question_json(q):
    return {"id": q["id"], "required": q["required"], "title": q["title"], "type": q["type"],
            "options": [{"id": o["id"], "title": o["title"]} for o in q.get("options", [])]}


def answer_error(survey, answers):
    """The reason the answers cannot be stored, or None. answers: [{id, options}]."""
    if not isinstance(answers, list):
        return "data must be a list of answers"
    given = {}
    for a in answers:
        if not isinstance(a, dict) or "id" not in a:
            return "each answer needs an id"
        given[as_int(a["id"])] = a.get("options")
    questions = {q["id"]: q for q in survey["questions"]}
    unknown = [i for i in given if i not in questions]
    if unknown:
        return "unknown question %s" % unknown[0]
    for q in survey["questions"]:
        value = given.get(q["id"])
        if q["type"] in CHOICE_TYPES:
            ok = as_int(value, -1) in [o["id"] for o in q.get("options", [])]
        elif q["type"] == "smiley":
            ok = value in SMILEY_ANSWERS
        else:
            ok = isinstance(value, str) and value.strip() != ""
        if not ok and (q["required"] or value not in (None, "")):
            return "Please answer: %s" % q["title"]
    return None


def store_answers(req, kind, survey_id, extra_key):
    with LOCK:
        survey = survey_of(kind, survey_id)
        if not survey:
            return 404, {"httpCode": 404, "message": "survey not found"}
        if any(a["kind"] == kind and a["survey_id"] == survey["id"] and a["user_id"] == req.user
               for a in STATE["survey_answers"]):
            return 409, {"httpCode": 409, "message": "You have already submitted this survey. Thank you!"}
        answers = req.form.get("data")
        error = answer_error(survey, answers)
        if error:
            return 400, {"httpCode": 400, "message": error}
        record = {"id": next_id(STATE["survey_answers"]), "kind": kind, "survey_id": survey["id"],
                  "user_id": req.user, "answers": answers, extra_key: req.form.get(extra_key, {}),
                  "lang": req.query.get("lang", ""), "created_at": now()}
        STATE["survey_answers"].append(record)
        return 201, {"httpCode": 201, "message": "Thank you for taking the survey \"%s\"." % survey["title"]}


@route("GET", r".*/sbm/v1/survekshan/get-location$")
def survekshan_location(req):
    try:
        lat, lng = float(req.query["latitude"]), float(req.query["longitude"])
    except (KeyError, ValueError):
        return 400, {"httpCode": 400, "message": "latitude and longitude are required"}
    near = [c for _, c in nearest(STATE["cities"], lat, lng, 50000)]
    place = near and find("survey_locations", near[0]["id"], "city_id")
    if not place:
        return 404, {"httpCode": 404, "message": "No city found near this location"}
    return 200, {"httpCode": 200, "data": {"id": near[0]["id"], "city_id": near[0]["id"], "city_title": near[0]["name"],
                                           "district_id": place["district_id"], "district_title": place["district_title"],
                                           "state_id": place["state_id"], "state_title": place["state_title"]}}


@route("GET", r".*/sbm/v1/survekshan/(\d+)$")
def survekshan_questions(req):
    survey = survey_of("survekshan", req.match.group(1))
    if not survey:
        return 404, {"httpCode": 404, "message": "survey not found"}
    return 200, {"httpCode": 200, "data": [survekshan_question_json(q) for q in survey["questions"]]}


@route("POST", r".*/sbm/v1/survekshan/(\d+)/feedback$")
def survekshan_feedback(req):
    return store_answers(req, "survekshan", req.match.group(1), "location")


@route("GET", r".*/sbm/v1/(teerth|testimonial)/(\d+)/questions$")
def teerth_questions(req):
    survey = survey_of(req.match.group(1), req.match.group(2))
    if not survey:
        return 404, {"httpCode": 404, "message": "survey not found"}
    return 200, {"httpCode": 200, "title": survey["title"],
                 "data": [teerth_question_json(q) for q in survey["questions"]]}


@route("POST", r".*/sbm/v1/(teerth|testimonial)/(\d+)/feedback$")
def teerth_feedback(req):
    return store_answers(req, req.match.group(1), req.match.group(2), "user")


@route("GET", r".*/sbm/v1/(survekshan|teerth|testimonial)/(\d+)/feedback$")
def survey_feedback_of_user(req):
    kind, sid = req.match.group(1), as_int(req.match.group(2))
    mine = [a for a in STATE["survey_answers"] if a["kind"] == kind and a["survey_id"] == sid and a["user_id"] == req.user]
    return 200, {"httpCode": 200, "data": mine}
