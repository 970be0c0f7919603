;; Throws and catches both exceptions, then changes one method of an instance already made.
(import '(welsabex.client BadRequestException RecoverableException))

(def bad
  (try
    (throw (BadRequestException. "missing field: name" (IllegalArgumentException. "name is blank")))
    (catch BadRequestException e
      (println "caught" (str e) "caused by" (str (.getCause e)))
      e)))

(try
  (throw (RecoverableException. "upstream timed out" (java.io.IOException. "read timed out")))
  (catch RecoverableException e
    (println "caught" (str e) "caused by" (str (.getCause e)))))

(intern 'welsabex.client.BadRequestException '-getMessage
        (fn [this] (str "rejected: " (.getMessage (.getCause this)))))
(println "now" (.getMessage bad) "/" (str bad))
